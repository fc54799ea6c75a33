package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Exception for thrown to indicate a date related error with the License Certificate
 * for the application whose license is under validation.
 */
public class LkmsCertificateExpiredException extends LkmsException {

    /**
     * Constructor for LkmsCertificateExpiredException.
     */
    public LkmsCertificateExpiredException(String message) {
        super(message);
    }

    /**
     * Constructor for LkmsCertificateExpiredException.
     */
    public LkmsCertificateExpiredException(String message, Throwable e) {
        super(message, e);
    }

    /**
     * Constructor for LkmsCertificateExpiredException.
     */
    public LkmsCertificateExpiredException(Throwable e) {
        super(e);
    }
}
