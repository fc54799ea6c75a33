/*
 * Carries a failure from U2F operations, adding a numeric error code that callers read from the
 * public field; the cause is optional.
 */
package com.dortavan.eid.gluu.u2f.v2.exception;

/**
 * Exception that occurs during U2F operations.
 *
 */
public class U2FException extends Exception {

    /**
     * Fixed at construction, whichever constructor is used.
     */
    public final int localErrorCode;

    public U2FException(final String message, final int errorCode) {
        // Delegates with a null cause.
        this(message, null, errorCode);
    }

    public U2FException(final String message, final Throwable cause, final int errorCode) {
        super(message, cause);
        localErrorCode = errorCode;
    }

}
