/*
 * Describes a raw image by resolution, color space, stride, width, height and its pixel bytes held
 * in an RTBuffer; each field is public and also has a getter and setter.
 */
package morpho.urt.msc.models;

public class RTImage {
    public float resolutionDPI;
    public int colorSpace;
    public int stride;
    public int width;
    public int height;
    public RTBuffer data;

    /**
     * Compares stride, width, height, resolution and data but not colorSpace, so two images that
     * differ only in color space are equal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
        RTImage b = (RTImage) obj;

        // When the other image's data is null, the images match only if this data is null too;
        // otherwise the other image's RTBuffer.equals is called with this data, comparing size and
        // bytes.
        if (b.getStride() == getStride() &&
                b.getWidth() == getWidth() &&
                b.getHeight() == getHeight() &&
                b.getResolutionDPI() == getResolutionDPI() &&
                (b.getData() == null ? getData() == null : b.getData().equals(getData()))) {
            ret = true;
        }

        return ret;
    }

    public int getColorSpace() {
        return colorSpace;
    }

    public RTBuffer getData() {
        return data;
    }

    public int getHeight() {
        return height;
    }

    public float getResolutionDPI() {
        return resolutionDPI;
    }

    public int getStride() {
        return stride;
    }

    public int getWidth() {
        return width;
    }

    public void setColorSpace(int colorSpace) {
        this.colorSpace = colorSpace;
    }

    public void setData(RTBuffer data) {
        this.data = data;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setResolutionDPI(float resolutionDPI) {
        this.resolutionDPI = resolutionDPI;
    }

    public void setStride(int stride) {
        this.stride = stride;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
