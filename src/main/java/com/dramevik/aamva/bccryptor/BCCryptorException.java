/*
 * Checked exception for cryptor failures. BCInvalidHMACException extends it, so catching this type
 * also catches HMAC failures.
 */
package com.dramevik.aamva.bccryptor;

public class BCCryptorException extends Exception {
    public static final long serialVersionUID = 1L;

    /**
     * With no arguments, both the message and the cause stay null.
     */
    public BCCryptorException() {

    }

    public BCCryptorException(String message) {
        super(message);
    }

    public BCCryptorException(String message, Throwable cause) {
        super(message, cause);
    }

    public BCCryptorException(Throwable cause) {
        super(cause);
    }
}
