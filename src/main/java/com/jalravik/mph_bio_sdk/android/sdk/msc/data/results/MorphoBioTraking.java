package com.jalravik.mph_bio_sdk.android.sdk.msc.data.results;

import android.graphics.Rect;

/**
 * A region the capture is tracking in the preview.
 */
public class MorphoBioTraking {
    public Rect rect;

    public MorphoBioTraking(Rect rect) {
        this.rect = rect;
    }

    public Rect getRect() {
        return rect;
    }
}
