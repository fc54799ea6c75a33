/*
 * Describes one CR2D target point: the inherited position and visibility, plus a radius, a number
 * and a flag for whether it is the current target. All values are stored as passed, with no
 * checks.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

import app.reflect.MersenneRandom;
import app.reflect.ReflectiveCipherHelper;

public class Cr2dTargetPoint extends Cr2dPoint {
    public       int     radius;
    public       int     number;
    public       boolean current;

    public Cr2dTargetPoint(int x, int y, int radius, boolean show, int number, boolean current) {
        super();
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.show = show;
        this.number = number;
        this.current = current;
    }

    public int getNumber() {
        return number;
    }

    public int getRadius() {
        return radius;
    }

    public boolean isCurrent() {
        return current;
    }

    @Override
    public String toString() {
        // The six values fill the format string built at runtime in this order, so its
        // placeholders must follow the same order.
        Object[] args = {x, y, show, radius, number, current};
        // the format string is decoded at runtime with a key derived from the seed
        int seed = MersenneRandom.computeSeed();
        return String.format(ReflectiveCipherHelper.unscrambleString("",
                (short) ((seed | 0xffffd271) & (~seed | ~-11663))), args);
    }
}
