/*
 * Static front end over MorphoImageConvert_JNI in which every conversion method forwards its
 * arguments unchanged to the JNI method of the same name and returns its result. The byte[]
 * overloads of GetImageFormat, GetImageInfo and UNKNOWNToRAW first copy the array into a new
 * direct Buffer. The GetImageInfo overloads without a rotation pass RotationType.LI_R_NONE. Calls
 * fall into three kinds: encoded input to raw Image (UNKNOWNToRAW, ALLTIFFToRAW), raw Image to
 * encoded bytes (RAWTo...), and raw-to-raw transforms (Do..., RAWToRAW). LoadNativeLibrary is the
 * only method here that loads a library.
 */
package morpho.rt.imageconvert;

import morpho.rt.Buffer;
import morpho.rt.ColorSpace;
import morpho.rt.Exception;
import morpho.rt.Image;
import morpho.rt.Version;

public class MorphoImageConvert {

    /**
     * Returns an array of Images rather than one; colorSpaceHint is forwarded as is.
     */
    public static Image[] ALLTIFFToRAW(byte[] src, ColorSpace colorSpaceHint) throws Exception {
        return MorphoImageConvert_JNI.ALLTIFFToRAW(src, colorSpaceHint);
    }

    public static Image DoCrop(Image src, int offset_x, int offset_y, int width, int height) throws Exception {
        return MorphoImageConvert_JNI.DoCrop(src, offset_x, offset_y, width, height);
    }

    public static Image DoFlip(Image src, FlipType flip) throws Exception {
        return MorphoImageConvert_JNI.DoFlip(src, flip);
    }

    public static Image DoFreeRotation(Image src, float angle, SamplingAlgoType sampling) throws Exception {
        return MorphoImageConvert_JNI.DoFreeRotation(src, angle, sampling);
    }

    public static Image DoResize(Image src, int width, int height, SamplingAlgoType sampling) throws Exception {
        return MorphoImageConvert_JNI.DoResize(src, width, height, sampling);
    }

    public static Image DoRotCrop(Image src, int offset_x, int offset_y, int width, int height, float angle, SamplingAlgoType sampling) throws Exception {
        return MorphoImageConvert_JNI.DoRotCrop(src, offset_x, offset_y, width, height, angle, sampling);
    }

    public static Image DoRotation(Image src, RotationType rotation) throws Exception {
        return MorphoImageConvert_JNI.DoRotation(src, rotation);
    }

    public static ImageFormatType GetImageFormat(Buffer src) throws Exception {
        return MorphoImageConvert_JNI.GetImageFormat(src);
    }

    /**
     * The Buffer(byte[]) constructor copies src into a direct buffer of exactly src.length bytes;
     * a null array gives a Buffer whose inner buffer is null and whose size() is 0, and that
     * Buffer is still passed on.
     */
    public static ImageFormatType GetImageFormat(byte[] src) throws Exception {
        return MorphoImageConvert_JNI.GetImageFormat(new Buffer(src));
    }

    /**
     * Same as GetImageInfo(src, RotationType.LI_R_NONE).
     */
    public static ImageInfos GetImageInfo(Buffer src) throws Exception {
        return MorphoImageConvert_JNI.GetImageInfo(src, RotationType.LI_R_NONE);
    }

    public static ImageInfos GetImageInfo(Buffer src, RotationType rotation) throws Exception {
        return MorphoImageConvert_JNI.GetImageInfo(src, rotation);
    }

    /**
     * Combines the two conveniences: the array is copied into a new Buffer, and LI_R_NONE is used
     * as the rotation.
     */
    public static ImageInfos GetImageInfo(byte[] src) throws Exception {
        return MorphoImageConvert_JNI.GetImageInfo(new Buffer(src), RotationType.LI_R_NONE);
    }

    public static ImageInfos GetImageInfo(byte[] src, RotationType rotation) throws Exception {
        return MorphoImageConvert_JNI.GetImageInfo(new Buffer(src), rotation);
    }

    /**
     * Unlike the Buffer-taking methods, the byte[] here goes to the native side directly without
     * being wrapped in a Buffer.
     */
    public static byte[] J2KFPToWSQ(byte[] src, float sampling, byte hintLabel, byte colorSpace) throws Exception {
        return MorphoImageConvert_JNI.J2KFPToWSQ(src, sampling, hintLabel, colorSpace );
    }

    /**
     * System.load needs an absolute path to the library file and reports failure with unchecked
     * errors such as UnsatisfiedLinkError, so nothing is declared here.
     */
    public static void LoadNativeLibrary(String path) {
        System.load(path);
    }

    public static byte[] RAWToBMP(Image src) throws Exception {
        return MorphoImageConvert_JNI.RAWToBMP(src);
    }

    public static byte[] RAWToJPG(Image src, int quality) throws Exception {
        return MorphoImageConvert_JNI.RAWToJPG(src, quality);
    }

    public static byte[] RAWToJPG2000(Image src, int bitspersample) throws Exception {
        return MorphoImageConvert_JNI.RAWToJPG2000(src, bitspersample);
    }

    public static byte[] RAWToJPG2000_FP(Image src, float sampling) throws Exception {
        return MorphoImageConvert_JNI.RAWToJPG2000_FP(src, sampling);
    }

    public static byte[] RAWToJPG2000_FP2(Image src, boolean finger) throws Exception {
        return MorphoImageConvert_JNI.RAWToJPG2000_FP2(src, finger);
    }

    public static byte[] RAWToJPG_MAXSIZE(Image src, int max_size) throws Exception {
        return MorphoImageConvert_JNI.RAWToJPG_MAXSIZE(src, max_size);
    }

    public static byte[] RAWToPGX(Image src) throws Exception {
        return MorphoImageConvert_JNI.RAWToPGX(src);
    }

    public static byte[] RAWToPNG(Image src, int compress) throws Exception {
        return MorphoImageConvert_JNI.RAWToPNG(src, compress);
    }

    public static byte[] RAWToPNM(Image src) throws Exception {
        return MorphoImageConvert_JNI.RAWToPNM(src);
    }

    public static byte[] RAWToRAS(Image src) throws Exception {
        return MorphoImageConvert_JNI.RAWToRAS(src);
    }

    public static Image RAWToRAW(Image src, ColorSpace colorSpace) throws Exception {
        return MorphoImageConvert_JNI.RAWToRAW(src, colorSpace);
    }

    /**
     * Differs from the two-argument form only by param, which is forwarded untouched to the
     * matching JNI overload.
     */
    public static Image RAWToRAW(Image src, ColorSpace colorSpace, int param) throws Exception {
        return MorphoImageConvert_JNI.RAWToRAW(src, colorSpace, param);
    }

    /**
     * Takes several raw images at once and returns a single byte array; formatTiff is forwarded as
     * is.
     */
    public static byte[] RAWToTIFF(Image images[], FormatTiff formatTiff) throws Exception {
        return MorphoImageConvert_JNI.RAWToTIFF(images, formatTiff);
    }

    public static byte[] RAWToWSQ(Image src, float sampling, byte hintLabel, byte colorSpace) throws Exception {
        return MorphoImageConvert_JNI.RAWToWSQ(src, sampling, hintLabel, colorSpace );
    }

    public static Image UNKNOWNToRAW(Buffer src, ColorSpace colorSpace, RotationType rotation) throws Exception {
        return MorphoImageConvert_JNI.UNKNOWNToRAW(src, colorSpace, rotation);
    }

    /**
     * Copies src into a new Buffer and then behaves like the Buffer overload.
     */
    public static Image UNKNOWNToRAW(byte[] src, ColorSpace colorSpace, RotationType rotation) throws Exception {
        return MorphoImageConvert_JNI.UNKNOWNToRAW(new Buffer(src), colorSpace, rotation);
    }

    /**
     * The native side builds the Version; its toString joins major, minor, patch and revision.
     */
    public static Version getVersion() throws Exception {
        return MorphoImageConvert_JNI.getVersion();
    }
}
