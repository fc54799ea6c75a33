package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Thrown to indicate that the profile or the API key cannot be found.
 */
public class LkmsProfileOrApiKeyNotFoundException extends LkmsProfileNotFoundException {
	/**
	 * Constructor for LkmsProfileOrApiKeyNotFoundException.
	 */
	public LkmsProfileOrApiKeyNotFoundException(String message) {
		super(message);
	}
	
	/**
	 * Constructor for LkmsProfileOrApiKeyNotFoundException.
	 */
	public LkmsProfileOrApiKeyNotFoundException(String message, Throwable e) {
		super(message, e);
	}
	
	/**
	 * Constructor for LkmsProfileOrApiKeyNotFoundException.
	 */
	public LkmsProfileOrApiKeyNotFoundException(Throwable e) {
		super(e);
	}
	
}
