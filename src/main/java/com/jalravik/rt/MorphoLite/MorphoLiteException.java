package com.jalravik.rt.MorphoLite;

/**
 * An error reported by the matcher library.
 */
public class MorphoLiteException extends Exception {
    public MorphoLiteException(String message) {
        super(message);
    }
}
