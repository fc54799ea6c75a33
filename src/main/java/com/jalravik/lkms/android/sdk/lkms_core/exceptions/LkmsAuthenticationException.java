package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Thrown to indicate that the client is not authorised to communicate with the LKMS Service.
 */
public class LkmsAuthenticationException extends LkmsException {
	/**
	 * Constructor for LkmsAuthenticationException.
	 */
	public LkmsAuthenticationException(String message) {
		super(message);
	}
	
	/**
	 * Constructor for LkmsAuthenticationException.
	 */
	public LkmsAuthenticationException(String message, Throwable e) {
		super(message, e);
	}
	
	/**
	 * Constructor for LkmsAuthenticationException.
	 */
	public LkmsAuthenticationException(Throwable e) {
		super(e);
	}
	
}
