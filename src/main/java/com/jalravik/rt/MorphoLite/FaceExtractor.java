package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Performs face detection and template extraction for a face biometry.
 *
 */
public class FaceExtractor
{
	/**
	 * Extracts the embedded native pointer from the Java object.
	 * <p>
	 * This method is a low level method for internal use only.
	 *
	 * @param x The Java instance.
	 * @return A reference to the pointed native data.
	 */
	public static ByteBuffer pointer(FaceExtractor x)
	{
		return (x == null ? null : x.pointer());
	}
	
	/**
	 * Releases the native instance.
	 */
	public synchronized void delete()
	{
		if (m_o_Pointer != null)
		{
			MLJNI.delete_FaceExtractor(m_o_Pointer);
			m_o_Pointer = null;
		}
	}
	
	public FaceDetection[] detect_multifaces(Image yuv420Image, int numOfFacesToDetect) throws MorphoLiteException
	{
		float[] detectionResults;
		detectionResults = MLJNI.FaceExtractor_detectMultipleFaces(pointer(), yuv420Image.getWidth(), yuv420Image.getHeight(), yuv420Image.getResolution(), yuv420Image.getBuffer(), numOfFacesToDetect);
		// Convert the detection results, five values per face, in a FaceDetection array
		FaceDetection[] faceDetectionArray;
		if (detectionResults.length != 0)
		{
			faceDetectionArray = new FaceDetection[detectionResults.length / 5];
			int arrayIdx = 0;
			for (int i = 0; i < detectionResults.length; i += 5)
			{
				arrayIdx = i / 5;
				EyesPosition eyePosition = new EyesPosition(detectionResults[i], detectionResults[i + 1], detectionResults[i + 2], detectionResults[i + 3]);
				float quality = detectionResults[i + 4];
				faceDetectionArray[arrayIdx] = new FaceDetection(eyePosition, quality);
			}
		}
		else
		{
			faceDetectionArray = null;
		}
		
		return faceDetectionArray;
	}
	
	/**
	 * Extracts the templates from the biometric image.
	 * @param el The biometric location.
	 * @param biometricImage The image to detect within.
	 * @return A list of templates.
	 */
	public java.util.List<FaceTemplate> extract(BiometricLocation el, Image biometricImage) throws MorphoLiteException
	{
		ByteBuffer reference = MLJNI.FaceExtractor_extract(pointer(), el.value(), biometricImage.getWidth(), biometricImage.getHeight(), biometricImage.getResolution(), biometricImage.getBuffer());
		return new FaceTemplateArray(reference);
	}
	
	/**
	 * Extracts the templates from the biometric image, using the eyes coordinates in the image as a hint.
	 * @param el The biometric location.
	 * @param biometricImage The image to detect with.
	 * @param position The eyes position in the image.
	 * @return A list of templates.
	 */
	public java.util.List<FaceTemplate> extract(BiometricLocation el, Image biometricImage, EyesPosition position) throws MorphoLiteException
	{
		ByteBuffer reference = MLJNI.FaceExtractor_extract(pointer(), el.value(), biometricImage.getWidth(), biometricImage.getHeight(), biometricImage.getResolution(), biometricImage.getBuffer(), position);
		return new FaceTemplateArray(reference);
	}
	
	public java.util.List<FaceTemplate> extract_multifaces(BiometricLocation el, Image biometricImage) throws MorphoLiteException
	{
		ByteBuffer reference = MLJNI.FaceExtractor_extractMultipleFaces(pointer(), el.value(), biometricImage.getWidth(), biometricImage.getHeight(), biometricImage.getResolution(), biometricImage.getBuffer());
		return new FaceTemplateArray(reference);
	}
	
	/**
	 * Takes ownership of the native instance.
	 * <p>
	 * This method is a low level method for internal use only.
	 *
	 * @param pointer The native instance.
	 * @param mysuper The owner {@link MorphoLite} of the native instance.
	 */
	public FaceExtractor(ByteBuffer pointer, MorphoLite mysuper)
	{
		m_o_Pointer = pointer;
		m_o_Instance = mysuper;
	}
	
	@Override
	public void finalize()
	{
		delete();
	}
	
	/**
	 * Gets the reference to the native instance.
	 * <p>
	 *  Internal use only.
	 *
	 * @return A reference to the native object.
	 */
	public ByteBuffer pointer()
	{
		if (m_o_Pointer == null)
		{
			throw new IllegalStateException();
		}
		return m_o_Pointer;
	}
	
	/**
	 * Preinitializes the native extractor.
	 */
	public void preinitialize()
	{
		MLJNI.FaceExtractor_preint(pointer());
	}
	
	/// Internal native reference.
	public ByteBuffer m_o_Pointer;
	
	/// The owner Java instance.
	public MorphoLite m_o_Instance;
}
