/*
 * Holds CR2D settings: a mode, a path count and a fixed target position given as normalized X and
 * Y. Only the no-argument constructor sets defaults, which are random mode and one path. The other
 * constructors set only the values passed and leave the rest at Java's zero. The class is
 * abstract, so instances come from subclasses.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

public abstract class Cr2dConfiguration {
    public Cr2dMode mode;
    public int pathCount;
    public int targetFixedNormalizedX;
    public int targetFixedNormalizedY;

    public Cr2dConfiguration() {
        mode = Cr2dMode.MSC_FACE_CR2D_MODE_RANDOM;
        pathCount = 1;
    }

    /**
     * Leaves pathCount at 0, unlike the default of 1, and leaves both target coordinates at 0.
     */
    public Cr2dConfiguration(Cr2dMode _mode) {
        mode = _mode;
    }

    /**
     * pathCount stays 0 here as well.
     */
    public Cr2dConfiguration(Cr2dMode _mode, int _targetFixedNormalizedX, int _targetFixedNormalizedY) {
        mode = _mode;
        targetFixedNormalizedX = _targetFixedNormalizedX;
        targetFixedNormalizedY = _targetFixedNormalizedY;
    }

    public Cr2dConfiguration(Cr2dMode _mode, int _pathCount) {
        mode = _mode;
        pathCount = _pathCount;
    }

    public Cr2dConfiguration(Cr2dMode _mode, int _pathCount, int _targetFixedNormalizedX, int _targetFixedNormalizedY) {
        mode = _mode;
        pathCount = _pathCount;
        targetFixedNormalizedX = _targetFixedNormalizedX;
        targetFixedNormalizedY = _targetFixedNormalizedY;
    }

    public Cr2dMode getMode() {
        return mode;
    }

    public int getPathCount() {
        return pathCount;
    }

    public int getTargetFixedNormalizedX() {
        return targetFixedNormalizedX;
    }

    public int getTargetFixedNormalizedY() {
        return targetFixedNormalizedY;
    }
}
