/*
 * Contract for a captured image: a raw buffer with width, height, stride, color space and
 * resolution, a settable quality and source, a label, and conversions to JPEG and to a MorphoLite
 * image.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data.results;

import morpho.rt.ColorSpace;

public interface IImage {
    byte[] getBuffer();

    long getWidth();

    int getStride();

    long getHeight();

    int getImageQuality();

    void setImageQuality(int level);

    byte[] getJPEGImage() throws Exception;

    com.jalravik.rt.MorphoLite.Image getImage();

    ColorSpace getColorSpace();

    float getResolution();

    ImageSource getSource();

    void setSource(ImageSource source);

    String getLabel();
}
