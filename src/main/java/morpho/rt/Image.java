/*
 * Public fields are set by the constructor and read back unchanged by the getters, so code may use
 * either route.
 */
package morpho.rt;

/**
 * A raw image: its pixels, size and resolution.
 */
public class Image {

    public ColorSpace colorSpace;
    public int width;
    public int height;
    public float resolutionDPI;
    /**
     * Starts null and stays null until setBuffer is called; nothing checks its length against
     * width times height.
     */
    public byte[] buffer = null;

    public Image(ColorSpace colorSpace, int width, int height, float res) {
        this.colorSpace = colorSpace;
        this.width = width;
        this.height = height;
        this.resolutionDPI = res;
    }

    public ColorSpace getColorSpace() {
        return colorSpace;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getResolutionDPI() {
        return resolutionDPI;
    }

    /**
     * Returns the stored array itself, so writing into it changes this image's pixels.
     */
    public byte[] getBuffer() {
        return buffer;
    }

    public void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }
}
