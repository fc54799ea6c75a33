/*
 * Converts captured images between raw pixels, JPEG, WSQ and other encoded formats. Each method
 * builds an rt Image from color space, size and resolution and hands it to MorphoImageConvert.
 * toMorphoImage first decodes bytes to an 8-bit Y8 raw image through convertUnknownToRTRAW, then
 * wraps the result with its modality and location. toWSQ rebuilds an Image from a MorphoImage
 * before compressing it. Each conversion lets the converter's exceptions pass up uncaught.
 */
package com.jalravik.mph_bio_sdk.android.sdk.utils.image;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage;
import morpho.rt.ColorSpace;
import morpho.rt.Image;
import morpho.rt.imageconvert.MorphoImageConvert;
import morpho.rt.imageconvert.RotationType;

/**
 * Conversions of captured images through the image conversion library.
 */
public final class ImageUtils {

    public static final int JPEG_QUALITY = 90;

    private ImageUtils() {
    }

    /**
     * Width and height are cast to int for the Image constructor; the result is JPEG bytes at
     * JPEG_QUALITY, which is 90.
     */
    public static byte[] convertRAWToJPEG(ColorSpace colorSpace, long width, long height, int stride, float resolution,
                                          byte[] buffer) throws Exception {
        Image image = new Image(colorSpace, (int) width, (int) height, resolution);
        image.setBuffer(buffer);
        return MorphoImageConvert.RAWToJPG(image, JPEG_QUALITY);
    }

    public static Image convertUnknownToRTRAW(byte[] data) throws Exception {
        return MorphoImageConvert.UNKNOWNToRAW(data, ColorSpace.Y8, RotationType.LI_R_NONE);
    }

    /**
     * The decoded width is also passed as the stride, since Y8 uses one byte per pixel. For
     * example, a 500x400 image has 500-byte rows and a 200000-byte buffer.
     */
    public static MorphoImage toMorphoImage(byte[] data, BiometricModality modality, BiometricLocation location)
            throws Exception {
        Image image = convertUnknownToRTRAW(data);
        return new MorphoImage(location, modality, image.getBuffer(), image.getWidth(), image.getHeight(),
                image.getWidth(), image.getColorSpace(), image.getResolutionDPI());
    }

    /**
     * The returned MorphoImage keeps the source's size, stride, color space and resolution, but
     * its buffer holds WSQ-compressed bytes rather than raw pixels.
     */
    public static MorphoImage toWSQ(MorphoImage source, float compressionRatio, byte black, byte white)
            throws Exception {
        Image image = new Image(source.getColorSpace(), (int) source.getWidth(), (int) source.getHeight(),
                source.getResolution());
        image.setBuffer(source.getBuffer());
        byte[] wsq = MorphoImageConvert.RAWToWSQ(image, compressionRatio, black, white);
        return new MorphoImage(source.getBiometricLocation(), source.getBiometricModality(), wsq,
                (int) source.getWidth(), (int) source.getHeight(), source.getStride(), source.getColorSpace(),
                source.getResolution());
    }
}
