/*
 * Holds a finger's position as a mutable RectF with float coordinates.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger;

import android.graphics.RectF;

public interface IFingerPosition {
    RectF getPosition();

    void setPosition(RectF position);
}
