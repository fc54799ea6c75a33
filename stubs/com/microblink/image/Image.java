// Stand-in for the document-scanning SDK's Image (com.microblink.image.Image): an image a recognizer extracted (written from the recognizers and the realid scanners): it keeps the native image it was built on; with no recognition engine there are no pixels to make a bitmap of.
package com.microblink.image;

import android.graphics.Bitmap;

public final class Image {

    private final long nativeContext;

    Image(long nativeContext) {
        this.nativeContext = nativeContext;
    }

    public long getNativeContext() {
        return nativeContext;
    }

    /** The image as a bitmap; none, with no native image behind it. */
    public Bitmap convertToBitmap() {
        return null;
    }
}
