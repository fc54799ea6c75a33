/*
 * Checked exception that extends Exception directly, so a catch of BCCryptorException does not
 * catch it and callers must handle it separately.
 */
package com.dramevik.aamva.bccryptor;

public class BCInvalidDataException extends Exception {
    public static final long serialVersionUID = 1L;

    public BCInvalidDataException() {

    }

    public BCInvalidDataException(String message) {
        super(message);
    }

    public BCInvalidDataException(String message, Throwable cause) {
        super(message, cause);
    }

    public BCInvalidDataException(Throwable cause) {
        super(cause);
    }
}
