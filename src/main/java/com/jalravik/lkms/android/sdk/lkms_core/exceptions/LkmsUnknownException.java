package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Thrown when an error cannot be mapped to a more specific exception.
 */
public class LkmsUnknownException extends LkmsServiceException {

	/**
	 * Constructor for LkmsUnknownException.
	 */
    public LkmsUnknownException(String message) {
		super(message);
	}

	/**
	 * Constructor for LkmsUnknownException.
	 */
    public LkmsUnknownException(String message, Throwable e) {
		super(message, e);
	}

	/**
	 * Constructor for LkmsUnknownException.
	 */
    public LkmsUnknownException(Throwable e) {
		super(e);
	}
	
}
