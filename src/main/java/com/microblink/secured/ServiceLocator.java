/*
 * Gives static access to five shared provider objects, each set from its type's INSTANCE when the
 * class loads. The fields are public and not final, so assigning one changes what its getter
 * returns to all later callers.
 */
package com.microblink.secured;

public final class ServiceLocator {
    public static SizeProvider sizeProvider = SizeProvider.INSTANCE;
    public static OrientationProvider orientationProvider = OrientationProvider.INSTANCE;
    public static ThresholdProvider thresholdProvider = ThresholdProvider.INSTANCE;
    public static ImageSize imageSize = ImageSize.INSTANCE;
    public static ScreenConfig screenConfig = ScreenConfig.INSTANCE;

    public static ThresholdProvider getThresholdProvider() {
        return thresholdProvider;
    }

    public static SizeProvider getSizeProvider() {
        return sizeProvider;
    }

    public static OrientationProvider getOrientationProvider() {
        return orientationProvider;
    }

    public static ScreenConfig getScreenConfig() {
        return screenConfig;
    }

    public static ImageSize getImageSize() {
        return imageSize;
    }
}
