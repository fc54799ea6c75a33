package com.jalravik.rt.MorphoLite;

/**
 * Contains results of detect_multifaces function, cf. {@link FaceExtractor#detect_multifaces(Image, int)}
 * It is composed of the EyesPosition and the quality of each detected face.
 * 
 */
public class FaceDetection {
	
	public FaceDetection(EyesPosition eyesPosition, float bioQuality) {
		m_eyePosition = eyesPosition;
		m_bioQuality = bioQuality;
	}

	public float getBioQuality() {
		return m_bioQuality;
	}
	
	public EyesPosition getEyePosition() {
		return m_eyePosition;
	}
	
	
	/**
	 * The quality of the detected face.
	 */
	public float m_bioQuality = 0;
	
	/**
	 *  The position of the eyes of the detected face.
	 */
	public EyesPosition m_eyePosition;

}
