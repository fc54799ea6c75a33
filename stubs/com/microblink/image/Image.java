// Stand-in for the document-scanning SDK's Image (com.microblink.image.Image): an image a recognizer extracted (written from the recognizers): it keeps the native image it was built on.
package com.microblink.image;

public final class Image {

    private final long nativeContext;

    Image(long nativeContext) {
        this.nativeContext = nativeContext;
    }

    public long getNativeContext() {
        return nativeContext;
    }
}
