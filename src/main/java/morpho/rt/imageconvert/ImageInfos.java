/*
 * Extends Image with the detected encoded format, so GetImageInfo can return the format together
 * with the color space, size and resolution passed to the Image constructor.
 */
package morpho.rt.imageconvert;

import morpho.rt.ColorSpace;
import morpho.rt.Image;

public class ImageInfos extends Image{

    public ImageFormatType m__imageFormat;

    public ImageInfos(ColorSpace colorSpace, int width, int height, float res, ImageFormatType imageFormat) {
        super(colorSpace, width, height, res);
        m__imageFormat = imageFormat;
    }

    public ImageFormatType getImageType() {
        return m__imageFormat;
    }
}
