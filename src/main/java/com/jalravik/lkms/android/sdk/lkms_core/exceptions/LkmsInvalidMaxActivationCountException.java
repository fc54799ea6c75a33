package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Thrown when the maximum active count is not supported.
 */
public class LkmsInvalidMaxActivationCountException extends LkmsServiceException {
	/**
	 * Constructor for LkmsInvalidMaxActivationCountException.
	 */
	public LkmsInvalidMaxActivationCountException(String message) {
		super(message);
	}
	
	/**
	 * Constructor for LkmsInvalidMaxActivationCountException.
	 */
	public LkmsInvalidMaxActivationCountException(String message, Throwable e) {
		super(message, e);
	}
	
	/**
	 * Constructor for LkmsInvalidMaxActivationCountException.
	 */
	public LkmsInvalidMaxActivationCountException(Throwable e) {
		super(e);
	}
	
}
