package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Exception obtained in an attempt to connect with the backend.
 */
public class LkmsConnectionLostException extends LkmsNetworkException {
    /**
     * Constructor for LkmsConnectionLostException.
     */
    public LkmsConnectionLostException(String message) {
        super(message);
    }


    /**
     * Constructor for LkmsConnectionLostException.
     */
    public LkmsConnectionLostException(String message, Throwable e) {
        super(message, e);
    }


    /**
     * Constructor for LkmsConnectionLostException.
     */
    public LkmsConnectionLostException(Throwable e) {
        super(e);
    }
}
