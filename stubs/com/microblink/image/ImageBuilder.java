// Stand-in for the document-scanning SDK's ImageBuilder (com.microblink.image.ImageBuilder): builds the images of a result from their native contexts (written from the recognizers).
package com.microblink.image;

public final class ImageBuilder {

    private ImageBuilder() {
    }

    public static Image buildImageFromNativeContext(long nativeContext, boolean owned, Object owner) {
        return new Image(nativeContext);
    }
}
