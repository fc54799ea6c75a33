package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data;

/**
 * Defines the area used for camera focus.
 * <p>
 * Start values are kept within -1000 to 1000, size values within 0 to 2000.
 */
public class CameraFocusArea {
    public static final int DEFAULT_HEIGHT_VALUE = 900;
    public static final int DEFAULT_WIDTH_VALUE = 1400;
    public static final int MAXIMUM_VALUE_SIZE = 2000;
    public static final int MAXIMUM_VALUE_START = 1000;
    public static final int MINIMUM_VALUE_SIZE = 0;
    public static final int MINIMUM_VALUE_START = -1000;
    public static final int DEFAULT_X_VALUE = -700;
    public static final int DEFAULT_Y_VALUE = 0;
    /**
     * These fields are public, so writing them directly skips the clamping done by the
     * constructors and setters.
     */
    public int height;
    public int width;
    public int x;
    public int y;

    /**
     * Creates an area with default values.
     */
    public CameraFocusArea() {
        // The defaults are already in range and pass through unchanged; the area spans x -700 to
        // 700 and y 0 to 900.
        x = saveInRangeAreaStart(DEFAULT_X_VALUE);
        y = saveInRangeAreaStart(DEFAULT_Y_VALUE);
        width = saveInRangeAreaSize(DEFAULT_WIDTH_VALUE);
        height = saveInRangeAreaSize(DEFAULT_HEIGHT_VALUE);
    }

    /**
     * Creates an area.
     * <p>
     * Area values out of range will be saved.
     *
     * @param x      start of the area. Values out of range will be set to minimum or maximum (
     *               -1000 or 1000 correspondingly).
     * @param y      start of the area. Values out of range will be set to minimum or maximum (
     *               -1000 or 1000 correspondingly).
     * @param width  width of the area. Values out of range will be set to minimum or maximum (
     *               0 or 2000 correspondingly).
     * @param height height of the area. Values out of range will be set to minimum or maximum (
     *               0 or 2000 correspondingly).
     */
    public CameraFocusArea(int x, int y, int width, int height) {
        // Each value is clamped on its own; start plus size is not limited, so x 900 with width
        // 2000 is kept and reaches 2900.
        this.x = saveInRangeAreaStart(x);
        this.y = saveInRangeAreaStart(y);
        this.width = saveInRangeAreaSize(width);
        this.height = saveInRangeAreaSize(height);
    }


    /**
     * Clamps value to [min, max], bounds included; e.g. with start limits -1000 to 1000, -1500
     * gives -1000 and 1000 stays 1000.
     */
    private int saveInRange(int value, int min, int max) {

        if (value > max) {
            value = max;
        } else if (value < min) {
            value = min;
        }

        return value;
    }

    /**
     * Sizes may be 0 but never negative; e.g. -5 becomes 0 and 2500 becomes 2000.
     */
    private int saveInRangeAreaSize(int value) {
        return saveInRange(value, MINIMUM_VALUE_SIZE, MAXIMUM_VALUE_SIZE);
    }

    private int saveInRangeAreaStart(int value) {
        return saveInRange(value, MINIMUM_VALUE_START, MAXIMUM_VALUE_START);
    }

    /**
     * Get height.
     *
     * @return the height
     */
    public int getHeight() {
        return height;
    }

    /**
     * Get width.
     *
     * @return the width
     */
    public int getWidth() {
        return width;
    }

    /**
     * Get x.
     *
     * @return the x
     */
    public int getX() {
        return x;
    }

    /**
     * Get y.
     *
     * @return the y
     */
    public int getY() {
        return y;
    }

    /**
     * Set height.
     *
     * @param height the height
     */
    public void setHeight(int height) {

        this.height = saveInRangeAreaSize(height);
    }

    /**
     * Set width.
     *
     * @param width the width
     */
    public void setWidth(int width) {

        this.width = saveInRangeAreaSize(width);
    }

    /**
     * Set x.
     *
     * @param x the x
     */
    public void setX(int x) {

        this.x = saveInRangeAreaStart(x);
    }

    /**
     * Set y.
     *
     * @param y the y
     */
    public void setY(int y) {
        this.y = saveInRangeAreaStart(y);
    }
}
