// Stand-in for the document-scanning SDK's Orientation (com.microblink.hardware.orientation.Orientation): the orientation a camera frame was taken in (written from AbstractFrame).
package com.microblink.hardware.orientation;

public enum Orientation {
    ORIENTATION_PORTRAIT,
    ORIENTATION_LANDSCAPE_RIGHT,
    ORIENTATION_PORTRAIT_UPSIDE,
    ORIENTATION_LANDSCAPE_LEFT;

    public int intValue() {
        return ordinal();
    }
}
