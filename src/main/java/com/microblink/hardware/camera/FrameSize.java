package com.microblink.hardware.camera;

/**
 * Class which defines a frame size.
 */

public final class FrameSize {
    public int width;
    public int height;

    /**
     * Construct a new frame size out of width and height parameters
     * @param width width
     * @param height height
     */
    public FrameSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Get frame width
     * @return frame width
     */
    public int getWidth() {
        return width;
    }

    /**
     * Get frame height
     * @return frame height
     */
    public int getHeight() {
        return height;
    }

    /**
     * Compare frame size with given width and height
     * @param width width to compare
     * @param height height to compare
     * @return true if sizes are equal, false otherwise
     */
    public boolean equals(int width, int height) {
        return this.width == width && this.height == height;
    }

    /**
     * Compare frame size with another frame size
     * @param obj another frame size
     * @return true if sizes are equal, false otherwise
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FrameSize)) {
            return false;
        }

        FrameSize other = (FrameSize)obj;
        return width == other.width && height == other.height;
    }

    /**
     * Get the hash code of frame size
     * @return hash code
     */
    @Override
    public int hashCode() {
        return (32713 * width) + height;
    }
}
