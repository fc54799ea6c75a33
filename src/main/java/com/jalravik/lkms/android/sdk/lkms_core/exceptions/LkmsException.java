package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Top level exception for all LKMS exceptions.
 */
public class LkmsException extends Exception {

	/**
	 * Constructor for LkmsException.
	 */
	public LkmsException(String message) {
		super(message);
	}
	
	/**
	 * Constructor for LkmsException.
	 */
	public LkmsException(String message, Throwable e) {
		super(message, e);
	}
	
	/**
	 * Constructor for LkmsException.
	 */
	public LkmsException(Throwable e) {
		super(e);
	}
	
}
