package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Thrown to indicate that a hash is invalid.
 */
public class LkmsInvalidHashException extends LkmsServiceException {

	/**
	 * Constructor for LkmsInvalidHashException.
	 */
	public LkmsInvalidHashException(String message) {
		super(message);
	}
	
	/**
	 * Constructor for LkmsInvalidHashException.
	 */
	public LkmsInvalidHashException(String message, Throwable e) {
		super(message, e);
	}
	
	/**
	 * Constructor for LkmsInvalidHashException.
	 */
	public LkmsInvalidHashException(Throwable e) {
		super(e);
	}
	
}
