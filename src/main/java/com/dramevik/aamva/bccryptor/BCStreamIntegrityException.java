/*
 * IOException subtype for stream integrity failures, so code can throw it through methods that
 * declare IOException while callers can still catch it by this type.
 */
package com.dramevik.aamva.bccryptor;

import java.io.IOException;

public class BCStreamIntegrityException extends IOException {
    public static final long serialVersionUID = 1L;

    public BCStreamIntegrityException() {

    }

    public BCStreamIntegrityException(String message) {
        super(message);
    }

    public BCStreamIntegrityException(String message, Throwable cause) {
        super(message, cause);
    }

    public BCStreamIntegrityException(Throwable cause) {
        super(cause);
    }
}
