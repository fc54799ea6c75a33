package com.microblink.util;

/**
 * A helper class holding the orientation mode values.
 *
 */
public final class OrientationModes {

    protected OrientationModes() {}

    public static final int MODE_ONE = 1;

    public static final int MODE_TWO = 2;

    public static final int[] MODES = new int[] {MODE_ONE, MODE_TWO};

    /**
     * Returns a list of possible orientation mode values
     * @return a copy of the list of possible orientation mode values
     */
    public static int[] getModes() {
        return MODES.clone();
    }

}
