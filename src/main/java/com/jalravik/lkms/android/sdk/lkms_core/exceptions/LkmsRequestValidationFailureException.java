package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Thrown to indicate invalid request parameters were sent in the network request.
 */
public class LkmsRequestValidationFailureException extends LkmsNetworkException {
	/**
	 * Constructor for LkmsRequestValidationFailureException.
	 */
	public LkmsRequestValidationFailureException(String message) {
		super(message);
	}
	
	/**
	 * Constructor for LkmsRequestValidationFailureException.
	 */
	public LkmsRequestValidationFailureException(String message, Throwable e) {
		super(message, e);
	}
	
	/**
	 * Constructor for LkmsRequestValidationFailureException.
	 */
	public LkmsRequestValidationFailureException(Throwable e) {
		super(e);
	}
	
}
