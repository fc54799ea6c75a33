package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Thrown to indicate that the client is trying to create a profile that already exists.
 */
public class LkmsProfileAlreadyExistsException extends LkmsServiceException {
	/**
	 * Constructor for LkmsProfileAlreadyExistsException.
	 */
	public LkmsProfileAlreadyExistsException(String message) {
		super(message);
	}
	
	/**
	 * Constructor for LkmsProfileAlreadyExistsException.
	 */
	public LkmsProfileAlreadyExistsException(String message, Throwable e) {
		super(message, e);
	}
	
	/**
	 * Constructor for LkmsProfileAlreadyExistsException.
	 */
	public LkmsProfileAlreadyExistsException(Throwable e) {
		super(e);
	}
	
}
