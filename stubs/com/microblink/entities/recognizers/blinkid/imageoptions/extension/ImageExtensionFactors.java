// Stand-in for the document-scanning SDK's ImageExtensionFactors (com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors): how far an image reaches past the document on each side, as fractions of its size (written from the recognizers, which hand it to and from the native side as an array).
package com.microblink.entities.recognizers.blinkid.imageoptions.extension;

public final class ImageExtensionFactors {

    private final float up;
    private final float right;
    private final float down;
    private final float left;

    public ImageExtensionFactors(float up, float right, float down, float left) {
        this.up = up;
        this.right = right;
        this.down = down;
        this.left = left;
    }

    public static ImageExtensionFactors createFromArray(float[] factors) {
        if (factors == null || factors.length < 4) {
            return new ImageExtensionFactors(0f, 0f, 0f, 0f);
        }
        return new ImageExtensionFactors(factors[0], factors[1], factors[2], factors[3]);
    }

    public float[] serializeToArray() {
        return new float[] {up, right, down, left};
    }
}
