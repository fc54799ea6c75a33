// Stand-in for the native image conversion library (MorphoImageConvert_JNI): no native converter is present here,
// so every call fails with a morpho.rt.Exception, the error its callers already handle.
package morpho.rt.imageconvert;

import morpho.rt.Buffer;
import morpho.rt.ColorSpace;
import morpho.rt.Exception;
import morpho.rt.Image;
import morpho.rt.Version;

public final class MorphoImageConvert_JNI {

    private MorphoImageConvert_JNI() {
    }

    private static Exception noLibrary() {
        return new Exception(-1, "MorphoImageConvert_JNI", 0, "native image converter not available");
    }

    /**
     * Each method below ignores its arguments and never returns a value; it throws a new exception
     * from noLibrary on every call, whereas the real library converts or inspects the image or
     * buffer it is given.
     */
    public static Image[] ALLTIFFToRAW(byte[] src, ColorSpace colorSpaceHint) throws Exception { throw noLibrary(); }
    public static Image DoCrop(Image src, int offsetX, int offsetY, int width, int height) throws Exception { throw noLibrary(); }
    public static Image DoFlip(Image src, FlipType flip) throws Exception { throw noLibrary(); }
    public static Image DoFreeRotation(Image src, float angle, SamplingAlgoType sampling) throws Exception { throw noLibrary(); }
    public static Image DoResize(Image src, int width, int height, SamplingAlgoType sampling) throws Exception { throw noLibrary(); }
    public static Image DoRotCrop(Image src, int offsetX, int offsetY, int width, int height, float angle, SamplingAlgoType sampling) throws Exception { throw noLibrary(); }
    public static Image DoRotation(Image src, RotationType rotation) throws Exception { throw noLibrary(); }
    public static ImageFormatType GetImageFormat(Buffer src) throws Exception { throw noLibrary(); }
    public static ImageInfos GetImageInfo(Buffer src, RotationType rotation) throws Exception { throw noLibrary(); }
    public static byte[] J2KFPToWSQ(byte[] src, float sampling, byte hintLabel, byte colorSpace) throws Exception { throw noLibrary(); }
    public static byte[] RAWToBMP(Image src) throws Exception { throw noLibrary(); }
    public static byte[] RAWToJPG(Image src, int quality) throws Exception { throw noLibrary(); }
    public static byte[] RAWToJPG2000(Image src, int bitsPerSample) throws Exception { throw noLibrary(); }
    public static byte[] RAWToJPG2000_FP(Image src, float sampling) throws Exception { throw noLibrary(); }
    public static byte[] RAWToJPG2000_FP2(Image src, boolean finger) throws Exception { throw noLibrary(); }
    public static byte[] RAWToJPG_MAXSIZE(Image src, int maxSize) throws Exception { throw noLibrary(); }
    public static byte[] RAWToPGX(Image src) throws Exception { throw noLibrary(); }
    public static byte[] RAWToPNG(Image src, int compress) throws Exception { throw noLibrary(); }
    public static byte[] RAWToPNM(Image src) throws Exception { throw noLibrary(); }
    public static byte[] RAWToRAS(Image src) throws Exception { throw noLibrary(); }
    public static Image RAWToRAW(Image src, ColorSpace colorSpace) throws Exception { throw noLibrary(); }
    public static Image RAWToRAW(Image src, ColorSpace colorSpace, int param) throws Exception { throw noLibrary(); }
    public static byte[] RAWToTIFF(Image[] images, FormatTiff formatTiff) throws Exception { throw noLibrary(); }
    public static byte[] RAWToWSQ(Image src, float sampling, byte hintLabel, byte colorSpace) throws Exception { throw noLibrary(); }
    public static Image UNKNOWNToRAW(Buffer src, ColorSpace colorSpace, RotationType rotation) throws Exception { throw noLibrary(); }
    public static Version getVersion() throws Exception { throw noLibrary(); }
}
