package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Thrown to indicate that the application cannot be found.
 */
public class LkmsApplicationNotFoundException extends LkmsServiceException {

	/**
	 * Constructor for LkmsApplicationNotFoundException.
	 */
    public LkmsApplicationNotFoundException(String message) {
		super(message);
	}

	/**
	 * Constructor for LkmsApplicationNotFoundException.
	 */
    public LkmsApplicationNotFoundException(String message, Throwable e) {
		super(message, e);
	}

	/**
	 * Constructor for LkmsApplicationNotFoundException.
	 */
    public LkmsApplicationNotFoundException(Throwable e) {
		super(e);
	}
	
}
