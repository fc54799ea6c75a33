package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Thrown when the session state is not valid.
 */
public class LkmsInvalidSessionStateException extends LkmsNetworkException {
	/**
	 * Constructor for LkmsInvalidSessionStateException.
	 */
	public LkmsInvalidSessionStateException(String message) {
		super(message);
	}
	
	/**
	 * Constructor for LkmsInvalidSessionStateException.
	 */
	public LkmsInvalidSessionStateException(String message, Throwable e) {
		super(message, e);
	}
	
	/**
	 * Constructor for LkmsInvalidSessionStateException.
	 */
	public LkmsInvalidSessionStateException(Throwable e) {
		super(e);
	}
	
}
