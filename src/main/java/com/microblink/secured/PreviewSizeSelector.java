/*
 * Base for choosing a camera preview size from the sizes the legacy Camera API reports. The
 * constructor reads the supported sizes once and keeps them with the camera and context.
 * Subclasses supply computeCost and selectSize, and findBestSize scans a list for the size with
 * the lowest computeCost. getPreferredSize looks up a per-device preferred size for the front or
 * back camera, and isSizeAcceptable admits a size that either reaches minPixelCount or equals that
 * preferred size. Dimensions holds a positive width and height.
 */
package com.microblink.secured;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Camera.Size;

import com.microblink.hardware.camera.CameraType;
import com.microblink.util.Log;

import java.util.List;

import app.reflect.AppUtils;
import app.reflect.CharReader;
import obfuscation.KeyTable;
import app.reflect.SeedVault;
import app.reflect.RandomSource;
import app.reflect.SeedRandom;
import app.reflect.MixRandom;
import app.reflect.Transform;
import app.reflect.RandomSeeds;
import app.reflect.MersenneRandom;

public abstract class PreviewSizeSelector {

    /**
     * Stored and returned as given; nothing in this class reads it.
     */
    public int setting = 0;

    /** Minimal number of pixels for a preview size to be accepted */
    public int minPixelCount = 230400;

    public Context mContext;
    public List<Size> supportedSizes;
    public Camera camera;

    public PreviewSizeSelector(Camera camera, int minPixelCount, Context context) {
        // A null camera is logged as an error and then rejected with NullPointerException before
        // any field is set.
        if (camera == null) {
            int seed = MixRandom.seed();
            short shift = (short) (seed ^ 0xffffde2d);
            int offsetSeed = MixRandom.seed();
            short offset = (short) (offsetSeed ^ 0xffff91b6);
            String encoded = "";
            int[] codes = new int[encoded.length()];
            CharReader reader = new CharReader(encoded);
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                Transform transform = Transform.of(c);
                codes[index] = transform.encode(transform.decode(c) - (shift + index) + offset);
                index++;
            }
            // The error is logged before the throw, so it still reaches the log if the exception
            // is caught.
            Log.e(this, new String(codes, 0, index));

            short messageShift = (short) (MersenneRandom.seed() ^ 0xffffe287);
            String encodedMessage = "";
            int[] messageCodes = new int[encodedMessage.length()];
            CharReader messageReader = new CharReader(encodedMessage);
            int messageIndex = 0;
            while (messageReader.hasNext()) {
                int c = messageReader.next();
                Transform transform = Transform.of(c);
                messageCodes[messageIndex] = transform.encode(messageShift + messageIndex + transform.decode(c));
                messageIndex++;
            }
            throw new NullPointerException(new String(messageCodes, 0, messageIndex));
        }
        this.camera = camera;
        this.mContext = context;

        // Replaces the field default, so every constructed selector uses the threshold passed in
        // by the caller.
        this.minPixelCount = minPixelCount;

        // Read once here; getPreferredSize checks membership in this list, so a null list makes it
        // reject every preferred size.
        supportedSizes = camera.getParameters().getSupportedPreviewSizes();
        // Sizes are listed only at verbose level; a null list gets a single log line instead.
        if (Log.getCurrentLogLevel().ordinal() >= Log.LogLevel.LOG_VERBOSE.ordinal()) {
            if (supportedSizes == null) {
                short shift = (short) (MixRandom.seed() ^ 0xffffb405);
                int seed = MixRandom.seed();
                short offset = (short) (seed ^ 0xffff8f33);
                String encoded = "";
                int[] codes = new int[encoded.length()];
                CharReader reader = new CharReader(encoded);
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    Transform transform = Transform.of(c);
                    codes[index] = transform.encode(shift + index + transform.decode(c) - offset);
                    index++;
                }
                Log.d(this, new String(codes, 0, index));
            } else {
                // Each supported size is logged separately with its width and height.
                for (Size size : supportedSizes) {
                    short shift = (short) (SeedVault.seed() ^ 0x204c);
                    String encoded = "";
                    int[] codes = new int[encoded.length()];
                    CharReader reader = new CharReader(encoded);
                    int index = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        Transform transform = Transform.of(c);
                        codes[index] = transform.encode(shift + shift + shift + index + transform.decode(c));
                        index++;
                    }
                    Log.d(this, new String(codes, 0, index), size.width, size.height);
                }
            }
        }
    }

    public final void setSetting(int setting) {
        this.setting = setting;
    }

    public final int getSetting() {
        return setting;
    }

    /**
     * Lower is better; findBestSize passes ratio, limit and cameraType through unchanged and keeps
     * the smallest result.
     */
    public abstract double computeCost(Size size, double ratio, long limit, CameraType cameraType);

    public abstract Size selectSize(int width, int height, CameraType cameraType);

    /** Returns the device's preferred preview size for the camera type if the camera supports it */
    public final Size getPreferredSize(CameraType cameraType) {
        Dimensions preferred;
        // The front-facing camera uses the front preference, and every other camera type uses the
        // back one.
        if (cameraType == CameraType.CAMERA_FRONTFACE) {
            preferred = com.microblink.hardware.DeviceInfo.getInstance(mContext).getFrontFacingPreviewSize();
        } else {
            preferred = com.microblink.hardware.DeviceInfo.getInstance(mContext).getBackFacingPreviewSize();
        }
        if (preferred == null) {
            return null;
        }
        // The field is public, so it is checked again here even though the constructor rejects
        // null.
        if (this.camera != null) {
            // Built as a Camera.Size so that contains can compare it with the reported sizes,
            // since Camera.Size equality compares width and height.
            Size size = this.camera.new Size(preferred.getWidth(), preferred.getHeight());
            if (supportedSizes != null && supportedSizes.contains(size)) {
                short shift = (short) (MixRandom.seed() ^ 0xffff8ecb);
                String encoded = "";
                int[] codes = new int[encoded.length()];
                CharReader reader = new CharReader(encoded);
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    Transform transform = Transform.of(c);
                    short key = KeyTable.VALUES[index % KeyTable.VALUES.length];
                    codes[index] = transform.encode((key ^ (shift + shift + index)) + transform.decode(c));
                    index++;
                }
                Log.v(this, new String(codes, 0, index), preferred.getWidth(),
                        preferred.getHeight());
                return size;
            }

            // Reached when the preferred size is missing from the supported list or that list is
            // null; a warning is logged with the preferred width and height, and null is returned.
            short shift = (short) (SeedRandom.seed() ^ 0xfffff581);
            short offset = (short) (SeedRandom.seed() ^ 0xffffc1a3);
            String encoded = "";
            int[] codes = new int[encoded.length()];
            CharReader reader = new CharReader(encoded);
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                Transform transform = Transform.of(c);
                codes[index] = transform.encode(transform.decode(c) - (shift + index) - offset);
                index++;
            }
            Log.w(this, new String(codes, 0, index), preferred.getWidth(), preferred.getHeight());
        }
        return null;
    }

    /** Returns the size with the lowest cost among sizes whose width is divisible by 4 */
    public final Size findBestSize(List<Size> sizes, double ratio, long limit, CameraType cameraType) {
        Size bestSize = null;
        double bestCost = Double.POSITIVE_INFINITY;

        for (Size size : sizes) {
            // Widths not divisible by 4 are skipped: for example, 1918 leaves remainder 2 and is
            // skipped, while 1920 is kept.
            if ((size.width % 4) != 0) {
                continue;
            }
            double cost = computeCost(size, ratio, limit, cameraType);
            // The strict comparison keeps the first of equally cheap sizes, and an infinite or NaN
            // cost never wins. The result is null when the list is empty, no width qualifies or no
            // cost is finite.
            if (cost < bestCost) {
                bestCost = cost;
                bestSize = size;
            }
            // Every examined size is logged with its cost, whether or not it became the best.
            Log.v(this, AppUtils.decode("", (short) (RandomSeeds.seed() ^ 0xffffa57f),
                    (short) (RandomSeeds.seed() ^ 0xfffff08e)), size.width, size.height, cost);
        }
        return bestSize;
    }

    public abstract void log();

    /** A size is acceptable if it has enough pixels or is the device's preferred size */
    public final boolean isSizeAcceptable(Size size, CameraType cameraType) {
        // Looked up again on every call, and the lookup can itself log at verbose or warning
        // level.
        Size preferred = getPreferredSize(cameraType);

        // With the default threshold, 640 x 480 = 307200 passes, while 480 x 320 = 153600 fails
        // unless it is the preferred size.
        boolean largeEnough = size.height * size.width >= this.minPixelCount;
        boolean isPreferred = preferred != null && preferred.equals(size);
        if (Log.getCurrentLogLevel().ordinal() >= Log.LogLevel.LOG_VERBOSE.ordinal()) {
            short shift = (short) (MixRandom.seed() ^ 0xffff9eec);
            int seed = MixRandom.seed();
            short factor = (short) (seed ^ 0xffffeaf2);
            String encoded = "";
            int[] codes = new int[encoded.length()];
            CharReader reader = new CharReader(encoded);
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                Transform transform = Transform.of(c);
                short key = KeyTable.VALUES[index % KeyTable.VALUES.length];
                codes[index] = transform.encode((key ^ (shift + shift + index * factor)) + transform.decode(c));
                index++;
            }
            Log.v(this, new String(codes, 0, index), size.width, size.height,
                    largeEnough, isPreferred);
        }
        return largeEnough || isPreferred;
    }

    public final static class Dimensions {
        public int height;
        public int width;

        /**
         * Takes width before height, although the fields are declared height first.
         */
        public Dimensions(int width, int height) {
            // A zero or negative side is rejected with IllegalArgumentException before either
            // field is set.
            if (width <= 0 || height <= 0) {
                int seed = RandomSource.seed();
                short shift = (short) (seed ^ 0x4e96);
                String encoded = "";
                int[] codes = new int[encoded.length()];
                CharReader reader = new CharReader(encoded);
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    Transform transform = Transform.of(c);
                    codes[index] = transform.encode(transform.decode(c) - (shift + index));
                    index++;
                }
                throw new IllegalArgumentException(new String(codes, 0, index));
            }
            this.width = width;
            this.height = height;
        }

        public final int getHeight() {
            return height;
        }

        public final int getWidth() {
            return width;
        }
    }
}
