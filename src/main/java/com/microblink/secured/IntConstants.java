/*
 * Uninstantiable empty enum holding two int constants and an array of both.
 */
package com.microblink.secured;

/**
 * Holds integer constants.
 */
public enum IntConstants {
    ;

    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;

    public static final int[] VALUE_PAIR = { VALUE_ONE, VALUE_TWO };
}
