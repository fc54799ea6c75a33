/*
 * Chooses the camera2 output size for YUV_420_888 frames and records the biggest output size
 * offered in either YUV_420_888 or JPEG. configure must run first, because it stores the camera
 * characteristics that selectBestSize and getLargestSize read. It checks that the format is
 * supported and picks a size from the resolution preset. It then logs stall and frame durations
 * and fills selectedSize, largestSize and largestFormat for the getters. For the default preset
 * the device manager's native camera resolution is used when one is known; otherwise every output
 * size is scored against a target area and aspect ratio taken from the preset and the display.
 */
package com.microblink.secured;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;
import android.view.Display;
import android.view.WindowManager;

import com.microblink.hardware.camera.VideoResolutionPreset;
import com.microblink.util.Log;

import app.reflect.CharReader;
import codec.CharTransform;
import codec.DualDecoder;
import codec.KeyTable;
import codec.MessageDecoder;
import codec.PairDecoder;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import codec.SeedProvider;
import app.reflect.SeedRandom;
import codec.SeedSource;
import app.reflect.SeedVault;
import codec.StringDecoder;
import codec.TextDecoder;

public final class CameraSizeSelector {

    /**
     * Larger of the biggest YUV_420_888 and JPEG output sizes, set by configure together with
     * largestFormat.
     */
    public Size largestSize;
    public int largestFormat;
    /**
     * Set by configure and read by both private helpers, so neither helper may run before
     * configure has stored it.
     */
    public CameraCharacteristics characteristics;
    /**
     * Stays null until configure gets past its checks and logging, so getSelectedResolution
     * returns null before then.
     */
    public Size selectedSize;
    /**
     * The only format used when choosing selectedSize; configure throws if the camera does not
     * list it.
     */
    public int imageFormat = ImageFormat.YUV_420_888;
    public com.microblink.hardware.DeviceManager deviceManager;

    public CameraSizeSelector(com.microblink.hardware.DeviceManager hardwareCamera) {
        deviceManager = hardwareCamera;
    }

    public final int getImageFormat() {
        return imageFormat;
    }

    public final Size getSelectedSize() {
        return selectedSize;
    }

    public final int getLargestFormat() {
        return largestFormat;
    }

    public final Size getLargestSize() {
        return largestSize;
    }

    /**
     * Copies width and height into a new FrameSize, or returns null when no size has been chosen
     * yet.
     */
    public final com.microblink.hardware.camera.FrameSize getSelectedResolution() {
        if (selectedSize == null) {
            return null;
        }
        return new com.microblink.hardware.camera.FrameSize(selectedSize.getWidth(), selectedSize.getHeight());
    }

    /**
     * Throws RuntimeException when the stream map is missing or imageFormat is unsupported,
     * leaving the other fields unchanged; maxPixelCount is handed unchanged to sizeScore for every
     * candidate.
     */
    public final void configure(CameraCharacteristics cameraCharacteristics, com.microblink.hardware.camera.CameraConfig config) {
        characteristics = cameraCharacteristics;
        VideoResolutionPreset preset = config.getResolutionPreset();
        int maxPixelCount = config.getMaxPixelCount();
        StreamConfigurationMap configurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // Without a stream configuration map no sizes can be queried, so configuration stops with
        // an exception whose text the loop below assembles character by character.
        if (configurationMap == null) {
            // decode the error message
            short seed = (short) (RandomBits.get() ^ 0xffffaf28);
            short step = (short) (RandomBits.get() ^ 0xffffc3e6);
            int[] messageChars = new int["".length()];
            CharReader reader = new CharReader("");
            int messageLength = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharTransform transform = CharTransform.forChar(c);
                int code = transform.toCode(c);
                short key = KeyTable.KEYS[messageLength % KeyTable.KEYS.length];
                messageChars[messageLength] = transform.fromCode(code - ((messageLength * step + seed) ^ key));
                messageLength++;
            }
            throw new RuntimeException(new String(messageChars, 0, messageLength));
        }
        // Linear scan of the advertised formats; an empty array leaves formatSupported false and
        // leads to the exception below.
        int[] outputFormats = configurationMap.getOutputFormats();
        boolean formatSupported = false;
        for (int outputFormat : outputFormats) {
            if (outputFormat == imageFormat) {
                formatSupported = true;
                break;
            }
        }
        if (!formatSupported) {
            throw new RuntimeException(TextDecoder.decode("", (short) (RandomBits.get() ^ 0xffffde84)));
        }
        Size[] outputSizes = configurationMap.getOutputSizes(imageFormat);
        // select desired size
        Size selectedSize;
        // MAX_AVAILABLE bypasses scoring and maxPixelCount entirely and takes the size of
        // imageFormat with the largest width times height.
        if (preset == VideoResolutionPreset.VIDEO_RESOLUTION_MAX_AVAILABLE) {
            selectedSize = getLargestSize(imageFormat);
        } else {
            selectedSize = selectBestSize(preset, maxPixelCount, outputSizes);
        }
        Log.i(this, MessageDecoder.decode("", (short) (SeedSource.get() ^ 0xffffcadd)), preset, selectedSize);

        // Both durations are queried for the chosen size only to be logged; neither influences the
        // selection.
        long stallDuration = configurationMap.getOutputStallDuration(imageFormat, selectedSize);
        short stallSeed = (short) (RandomBits.get() ^ 0xffffcf8d);
        int[] stallChars = new int["".length()];
        CharReader stallReader = new CharReader("");
        int stallLength = 0;
        while (stallReader.hasNext()) {
            int c = stallReader.next();
            CharTransform transform = CharTransform.forChar(c);
            int code = transform.toCode(c);
            stallChars[stallLength] = transform.fromCode(stallSeed + stallSeed + stallLength + code);
            stallLength++;
        }
        Log.i(this, new String(stallChars, 0, stallLength), stallDuration);

        long minFrameDuration = configurationMap.getOutputMinFrameDuration(imageFormat, selectedSize);
        short frameSeed = (short) (SeedRandom.get() ^ 0x25d5);
        short frameStep = (short) (SeedRandom.get() ^ 0x4308);
        int[] frameChars = new int["".length()];
        CharReader frameReader = new CharReader("");
        int frameLength = 0;
        while (frameReader.hasNext()) {
            int c = frameReader.next();
            CharTransform transform = CharTransform.forChar(c);
            int code = transform.toCode(c);
            frameChars[frameLength] = transform.fromCode(code - ((frameLength * frameStep) ^ frameSeed));
            frameLength++;
        }
        Log.i(this, new String(frameChars, 0, frameLength), minFrameDuration);

        // Assigned only after the checks and logging, so an exception above leaves the previous
        // value in place.
        this.selectedSize = selectedSize;

        // Each call throws if its format is not listed, so configure fails on a camera with no
        // JPEG output even though selection itself uses only YUV_420_888.
        Size largestSizeYuv = getLargestSize(ImageFormat.YUV_420_888);
        Size largestSizeJpeg = getLargestSize(ImageFormat.JPEG);

        // Compares pixel areas, and a tie goes to YUV_420_888; for example, YUV 4000x3000
        // (12,000,000) against JPEG 4032x3024 (12,192,768) picks JPEG.
        if (largestSizeYuv.getWidth() * largestSizeYuv.getHeight() >= largestSizeJpeg.getWidth() * largestSizeJpeg.getHeight()) {
            largestSize = largestSizeYuv;
            largestFormat = ImageFormat.YUV_420_888;
        } else {
            largestSize = largestSizeJpeg;
            largestFormat = ImageFormat.JPEG;
        }
    }

    /**
     * Starts from availableSizes[0] and keeps it unless a later size scores strictly lower; an
     * empty array throws ArrayIndexOutOfBoundsException here.
     */
    private Size selectBestSize(VideoResolutionPreset idealResolution, int maxPixelCount, Size[] availableSizes) {
        Size bestSize = availableSizes[0]; // by default choose first available resolution

        PreviewSizeSelector.Dimensions nativeResolution = null;
        // Any lens facing other than back or front, or a missing value, leaves nativeResolution
        // null, which sends even the default preset down the scoring path.
        Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
        if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
            nativeResolution = deviceManager.getBackCameraResolution();
        } else if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
            nativeResolution = deviceManager.getFrontCameraResolution();
        }

        // The native resolution is returned as is, without consulting availableSizes or
        // maxPixelCount.
        if (idealResolution == VideoResolutionPreset.VIDEO_RESOLUTION_DEFAULT
                && nativeResolution != null) {
            bestSize = new Size(nativeResolution.getWidth(), nativeResolution.getHeight());
            Log.i(this, PairDecoder.decode("", (short) (SeedProvider.get() ^ 0xffffc0ae), (short) (SeedProvider.get() ^ 0xfffffc7b)), bestSize);
        } else {
            // determine widescreen/square/portrait mode from current context's display orientation
            double idealAspectRatio;

            Context context = deviceManager.getContext();

            // decode the system service name
            short serviceSeed = (short) (SeedVault.get() ^ 0x2202);
            short serviceOffset = (short) (SeedVault.get() ^ 0x786c);
            int[] serviceChars = new int["".length()];
            CharReader serviceReader = new CharReader("");
            int serviceLength = 0;
            while (serviceReader.hasNext()) {
                int c = serviceReader.next();
                CharTransform transform = CharTransform.forChar(c);
                int code = transform.toCode(c);
                serviceChars[serviceLength] = transform.fromCode(serviceSeed + serviceLength + code + serviceOffset);
                serviceLength++;
            }

            // The service name passed here is the string built by the loop above, and the result
            // is cast straight to WindowManager.
            WindowManager windowManager = (WindowManager) context.getSystemService(new String(serviceChars, 0, serviceLength));
            Display display = windowManager.getDefaultDisplay();
            Point displaySize = new Point();
            display.getSize(displaySize);
            // Taking max and min gives a ratio of at least 1 whatever the rotation; a 1080x2400
            // portrait display becomes width 2400 and height 1080, a ratio of about 2.222.
            int width = Math.max(displaySize.x, displaySize.y);
            int height = Math.min(displaySize.x, displaySize.y);
            if (idealResolution == VideoResolutionPreset.VIDEO_RESOLUTION_DEFAULT) {
                // in this mode, closest display aspect ratio is selected
                idealAspectRatio = (double) width / (double) height;
            } else {
                // use ideal 16:9 aspect ratio
                idealAspectRatio = 16.0 / 9.0;
            }
            Log.i(this, DualDecoder.decode("", (short) (RandomSeeds.get() ^ 0xffffeab9), (short) (RandomSeeds.get() ^ 0xffffd3a8)), idealAspectRatio);
            int idealHeight = idealResolution.getIdealHeight();
            // Rounds the ideal width from the preset's height; for example, height 1080 at 16:9
            // gives round(1920.0) = 1920.
            long idealWidth = Math.round(idealHeight * idealAspectRatio);

            short sizesSeed = (short) (RandomBits.get() ^ 0xffffde07);
            int[] sizesChars = new int["".length()];
            CharReader sizesReader = new CharReader("");
            int sizesLength = 0;
            while (sizesReader.hasNext()) {
                int c = sizesReader.next();
                CharTransform transform = CharTransform.forChar(c);
                sizesChars[sizesLength] = transform.fromCode(transform.toCode(c) - (sizesSeed + sizesSeed + sizesLength));
                sizesLength++;
            }
            Log.i(this, new String(sizesChars, 0, sizesLength), idealWidth, idealHeight, width, height);

            // select resolution having the smallest score
            long averageSquarePixelsGoal = idealHeight * idealWidth;
            // Index 0 is scored here as the starting best, which is why the loop begins at 1; the
            // strict less-than below keeps the earliest size on a tie.
            double paperSuitabilityScore = sizeScore(bestSize, idealAspectRatio, averageSquarePixelsGoal, maxPixelCount);
            for (int i = 1; i < availableSizes.length; ++i) {
                short candidateKey = (short) (SeedProvider.get() ^ 0xffff8fcd);
                short candidateStep = (short) (SeedProvider.get() ^ 0xffffefff);
                int[] candidateChars = new int["".length()];
                CharReader candidateReader = new CharReader("");
                int candidateLength = 0;
                while (candidateReader.hasNext()) {
                    int c = candidateReader.next();
                    CharTransform transform = CharTransform.forChar(c);
                    candidateChars[candidateLength] = transform.fromCode((candidateLength * candidateStep ^ candidateKey) + transform.toCode(c));
                    candidateLength++;
                }
                // Each candidate is logged at debug level, and its score is logged at verbose
                // level once computed.
                Log.d(this, new String(candidateChars, 0, candidateLength), availableSizes[i]);
                double validDecodingSuitabilityScore = sizeScore(availableSizes[i], idealAspectRatio, averageSquarePixelsGoal, maxPixelCount);

                short scoreKey = (short) (RandomSeeds.get() ^ 0xffffc650);
                int[] scoreChars = new int["".length()];
                CharReader scoreReader = new CharReader("");
                int scoreLength = 0;
                while (scoreReader.hasNext()) {
                    int c = scoreReader.next();
                    CharTransform transform = CharTransform.forChar(c);
                    scoreChars[scoreLength] = transform.fromCode((scoreKey ^ scoreLength) + transform.toCode(c));
                    scoreLength++;
                }
                Log.v(this, new String(scoreChars, 0, scoreLength), availableSizes[i], validDecodingSuitabilityScore);
                if (validDecodingSuitabilityScore < paperSuitabilityScore) {
                    bestSize = availableSizes[i];
                    paperSuitabilityScore = validDecodingSuitabilityScore;
                }
            }

        }
        return bestSize;
    }

    /**
     * Returns the first size with the greatest width times height for the given format, reading
     * the characteristics stored by configure; it throws RuntimeException when the map is missing
     * or the format is not listed.
     */
    private Size getLargestSize(int imageFormat) {
        Size largestSize = null;
        StreamConfigurationMap configurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (configurationMap == null) {
            // decode the error message
            short seed = (short) (SeedSource.get() ^ 0xffffda7f);
            int[] messageChars = new int["".length()];
            CharReader reader = new CharReader("");
            int messageLength = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharTransform transform = CharTransform.forChar(c);
                int code = transform.toCode(c);
                short key = KeyTable.KEYS[messageLength % KeyTable.KEYS.length];
                messageChars[messageLength] = transform.fromCode((key ^ (seed + seed + messageLength)) + code);
                messageLength++;
            }
            throw new RuntimeException(new String(messageChars, 0, messageLength));
        }
        int[] outputFormats = configurationMap.getOutputFormats();
        boolean formatSupported = false;
        for (int outputFormat : outputFormats) {
            if (outputFormat == imageFormat) {
                formatSupported = true;
                break;
            }
        }
        if (!formatSupported) {
            throw new RuntimeException(StringDecoder.decode("", (short) (SeedSource.get() ^ 0xffff8daa)));
        }
        Size[] outputSizes = configurationMap.getOutputSizes(imageFormat);
        // An empty size array throws ArrayIndexOutOfBoundsException here rather than returning
        // null.
        largestSize = outputSizes[0];
        int largestSquarePixels = largestSize.getWidth() * largestSize.getHeight();
        for (int i = 1; i < outputSizes.length; ++i) {
            int squarePixels = outputSizes[i].getWidth() * outputSizes[i].getHeight();
            if (squarePixels > largestSquarePixels) {
                largestSquarePixels = squarePixels;
                largestSize = outputSizes[i];
            }
        }
        return largestSize;
    }

    /**
     * Lower is better: 1200 times the relative area deviation from the goal plus 1100 times the
     * absolute aspect-ratio deviation. Against goal 2,073,600 and 16:9, 1280x720 scores
     * |921,600/2,073,600 − 1| ≈ 0.556, times 1200 ≈ 667, plus 0 for aspect, so ≈ 667. 1920x1440
     * scores 0.333 × 1200 = 400 plus |1.333 − 1.778| × 1100 ≈ 489, so ≈ 889, and 1280x720 wins.
     */
    public static double sizeScore(Size size, double aspectRatio, long averageSquarePixelsGoal, int maxPixelCount) {
        // calculate size score
        if (size.getWidth() * size.getHeight() > maxPixelCount) {
            double analysisScore = Math.abs((double) size.getWidth() * size.getHeight() / averageSquarePixelsGoal - 1);
            double orientationScore = Math.abs((double) size.getWidth() / size.getHeight() - aspectRatio);
            return analysisScore * 1200 + orientationScore * 1100;
        } else {
            // Infinity is never strictly less than the running best, so a size on this branch is
            // kept only when it is availableSizes[0] and no other size scores lower.
            return Double.POSITIVE_INFINITY;
        }
    }
}
