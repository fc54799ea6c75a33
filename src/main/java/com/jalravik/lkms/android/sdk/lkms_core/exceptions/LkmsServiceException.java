package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Thrown to indicate that the LKMS Service itself has thrown an error.
 */
public class LkmsServiceException extends LkmsException {

	/**
	 * Constructor for LkmsServiceException.
	 */
	public LkmsServiceException(String message) {
		super(message);
	}
	
	/**
	 * Constructor for LkmsServiceException.
	 */
	public LkmsServiceException(String message, Throwable e) {
		super(message, e);
	}
	
	/**
	 * Constructor for LkmsServiceException.
	 */
	public LkmsServiceException(Throwable e) {
		super(e);
	}
	
}
