/*
 * Subtype of BCCryptorException for a failed HMAC check, so callers can tell that case apart and
 * still catch it as the parent type.
 */
package com.dramevik.aamva.bccryptor;

public class BCInvalidHMACException extends BCCryptorException {
    public static final long serialVersionUID = 1L;

    public BCInvalidHMACException() {

    }

    public BCInvalidHMACException(String message) {
        super(message);
    }

    public BCInvalidHMACException(String message, Throwable cause) {
        super(message, cause);
    }

    public BCInvalidHMACException(Throwable cause) {
        super(cause);
    }
}
