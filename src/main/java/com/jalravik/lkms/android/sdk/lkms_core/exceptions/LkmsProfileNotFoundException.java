package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Thrown to indicate that there is no profile existing for the client.
 */
public class LkmsProfileNotFoundException extends LkmsServiceException {

	/**
	 * Constructor for LkmsProfileNotFoundException.
	 */
	public LkmsProfileNotFoundException(String message) {
		super(message);
	}
	
	/**
	 * Constructor for LkmsProfileNotFoundException.
	 */
	public LkmsProfileNotFoundException(String message, Throwable e) {
		super(message, e);
	}
	
	/**
	 * Constructor for LkmsProfileNotFoundException.
	 */
	public LkmsProfileNotFoundException(Throwable e) {
		super(e);
	}
	
}
