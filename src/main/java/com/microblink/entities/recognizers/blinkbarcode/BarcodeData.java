/*
 * Holds a detected barcode's type and a suffix string, and joins them in toString with the text
 * returned by SystemUtils.decryptText between them.
 */
package com.microblink.entities.recognizers.blinkbarcode;

import app.reflect.RandomSource;
import app.reflect.SecurityUtils;
import app.reflect.StateMixer;
import app.reflect.SystemUtils;

/**
 * POJO class exposing various details about detected barcode.
 */

public class BarcodeData {

    public static final String CLASS_NAME = SecurityUtils.decodeName("", (short) (RandomSource.nextInt() ^ (0x23059dea ^ 0x77a0e8e1) ^ StateMixer.getCachedHashCode()));

    /**
     * Barcode type identified.
     */
    public BarcodeType barcodeType;

    /**
     * Appended last in toString, where a null suffix prints as "null".
     */
    public String suffix;

    @Override
    public String toString() {
        // Throws NullPointerException when barcodeType is null.
        return barcodeType.name() + SystemUtils.decryptText("", (short) (StateMixer.getCachedHashCode() ^ 0x4362), (short) (StateMixer.getCachedHashCode() ^ 0x3e9a)) + suffix;
    }
}
