/*
 * Raw biometric image tagged with a location and modality, holding its pixel buffer and geometry
 * in public fields. getJPEGImage converts on each call through ImageUtils, using the stored color
 * space, size, stride, resolution and buffer. getImage instead wraps the buffer in a MorphoLite
 * image built from width, height and resolution only. Quality starts at -1 and the label at null,
 * and the label has no setter, only its public field.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data.results;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;
import com.jalravik.mph_bio_sdk.android.sdk.utils.image.ImageUtils;
import morpho.rt.ColorSpace;
import unnamed.BiometricInfo;
import unnamed.ImageResult;

/**
 * A captured biometric image in its raw form.
 */
public class MorphoImage extends BiometricInfo implements ImageResult {
    public byte[] buffer;
    public long width;
    public long height;
    public int stride;
    public ColorSpace colorSpace;
    public float resolution;
    /**
     * Stays -1 until setImageQuality assigns a level.
     */
    public int imageQuality = -1;
    public String label = null;
    public ImageSource imageSource = ImageSource.UNKNOWN;

    /**
     * The buffer array is stored as given, not copied, so later changes by the caller show
     * through; the int width and height widen to the long fields.
     */
    public MorphoImage(BiometricLocation biometricLocation, BiometricModality biometricModality, byte[] buffer,
                       int width, int height, int stride, ColorSpace colorSpace, float resolution) {
        super(biometricLocation, biometricModality);
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.colorSpace = colorSpace;
        this.resolution = resolution;
    }

    @Override
    public byte[] getBuffer() {
        return buffer;
    }

    @Override
    public long getWidth() {
        return width;
    }

    @Override
    public int getStride() {
        return stride;
    }

    @Override
    public long getHeight() {
        return height;
    }

    @Override
    public int getImageQuality() {
        return imageQuality;
    }

    @Override
    public void setImageQuality(int level) {
        imageQuality = level;
    }

    @Override
    public byte[] getJPEGImage() throws Exception {
        // Nothing is cached, so each call converts again, and any failure propagates as the
        // declared Exception.
        return ImageUtils.convertRAWToJPEG(colorSpace, width, height, stride, resolution, buffer);
    }

    @Override
    public com.jalravik.rt.MorphoLite.Image getImage() {
        // Always declares the HL_Mono color space whatever colorSpace holds, and passes neither
        // the color space nor the stride.
        com.jalravik.rt.MorphoLite.Image image = new com.jalravik.rt.MorphoLite.Image(
                com.jalravik.rt.MorphoLite.Image.HLColorSpace.HL_Mono, width, height, resolution);
        // Hands over the buffer field itself.
        image.setBuffer(buffer);
        return image;
    }

    @Override
    public ColorSpace getColorSpace() {
        return colorSpace;
    }

    @Override
    public float getResolution() {
        return resolution;
    }

    @Override
    public ImageSource getSource() {
        return imageSource;
    }

    @Override
    public void setSource(ImageSource source) {
        imageSource = source;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
