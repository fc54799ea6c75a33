/*
 * Holds the two eye coordinates of one detected face and renders them as text. The constructor
 * fills four public double fields, the getters read them back, and toString writes them in the
 * order left X, left Y, right X, right Y. Label text from helper calls goes before, between and
 * after the four numbers.
 */
package com.jalravik.rt.MorphoLite;

import app.reflect.CharReader;
import app.reflect.CodecUtils;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SeedVault;
import app.reflect.SystemProbe;
import app.reflect.Transform;

/**
 * Describes the position, as an XY pair, of two eyes after face detection.
 */

public class EyesPosition {
    
    /**
     * FaceExtractor.detect_multifaces builds each instance from four consecutive floats of its
     * native result, widened to double; no range check is made here.
     */
    public EyesPosition(double LeftEyeX, double LeftEyeY, double RightEyeX, double RightEyeY) {
        m_d_LeftX = LeftEyeX;
        m_d_LeftY = LeftEyeY;
        m_d_RightX = RightEyeX;
        m_d_RightY = RightEyeY;
    }

    public double getM_d_LeftX() {
        return m_d_LeftX;
    }
    
	public double getM_d_LeftY() {
        return m_d_LeftY;
    }
    
	public double getM_d_RightX() {
        return m_d_RightX;
    }
    
	public double getM_d_RightY() {
        return m_d_RightY;
    }
    
	@Override
	public String toString() {
        StringBuilder builder = new StringBuilder();
        int probe = SystemProbe.value();
        short shift = (short) ((probe | 0xffffffe9) & (~probe | ~-23));
        int probe2 = SystemProbe.value();
        short offset = (short) ((probe2 | 0xffff9637) & (~probe2 | ~-27081));
        // Decodes the leading label character by character
        int[] codePoints = new int["".length()];
        CharReader reader = new CharReader("");
        // Each character read is passed through its Transform and shifted by shift, offset and its
        // own index; index ends as the count of entries written, so the String below uses only
        // those.
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            Transform transform = Transform.forChar(ch);
            codePoints[index] = transform.encode(shift + index + transform.decode(ch) + offset);
            index++;
        }
        // Each coordinate is appended after its label so the numbers keep a fixed order in the
        // output.
        StringBuilder withLeftX = builder.append(new String(codePoints, 0, index)).append(m_d_LeftX);
        short leftYKey = (short) (MersenneRandom.value() ^ 0xffffc9f4);
        int leftYProbe = MersenneRandom.value();
        StringBuilder withRightY = withLeftX.append(ReflectiveCipherHelper.decode("", leftYKey,
                (short) ((leftYProbe | 0xffffb402) & (~leftYProbe | ~-19454)))).append(m_d_LeftY)
                .append(CodecUtils.decode("", (short) (MixRandom.value() ^ 0xffffeda6))).append(m_d_RightX)
                .append(CodecUtils.decode("", (short) (RandomBits.value() ^ 0xffffb8fc), (short) (RandomBits.value() ^ 0xffffa8ae)))
                .append(m_d_RightY);
        int suffixProbe = RandomSeeds.value();
        return withRightY.append(SeedVault.decode("", (short) (~9242 & suffixProbe | ~suffixProbe & 0x241a))).toString();
    }
    
	/**
	 * The fields are public and mutable, so callers can change them after construction; the zero
	 * defaults are always overwritten by the constructor.
	 */
	public double m_d_LeftX = 0;
    public double m_d_LeftY = 0;
    public double m_d_RightX = 0;
    public double m_d_RightY = 0;
    
}
