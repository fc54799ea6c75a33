/*
 * Plain mutable holder: fields are public and may be set directly or through the constructor, and
 * the color space defaults to HL_Mono.
 */
package com.jalravik.rt.MorphoLite;

/**
 * A raw image handed to the extractors: its pixels, size and resolution.
 */
public class Image {

    public enum HLColorSpace {
        HL_Mono
    }

    public HLColorSpace m_e_ColorSpace = HLColorSpace.HL_Mono;
    public long m_l_Width;
    public long m_l_Height;
    public float m_f_Resolution;
    public byte[] m_o_Buffer;

    /**
     * Leaves width, height and resolution at zero and the buffer null, so isEmpty returns true
     * until setBuffer is given data.
     */
    public Image() {
    }

    public Image(HLColorSpace colorSpace, long width, long height, float resolution) {
        m_e_ColorSpace = colorSpace;
        m_l_Width = width;
        m_l_Height = height;
        m_f_Resolution = resolution;
    }

    public HLColorSpace getColorSpace() {
        return m_e_ColorSpace;
    }

    public long getWidth() {
        return m_l_Width;
    }

    public long getHeight() {
        return m_l_Height;
    }

    public float getResolution() {
        return m_f_Resolution;
    }

    public byte[] getBuffer() {
        return m_o_Buffer;
    }

    /**
     * Stores the given array reference, so later changes the caller makes to that array show
     * through.
     */
    public void setBuffer(byte[] buffer) {
        m_o_Buffer = buffer;
    }

    /**
     * True for a null or zero-length buffer; width and height are not checked.
     */
    public boolean isEmpty() {
        return m_o_Buffer == null || m_o_Buffer.length == 0;
    }
}
