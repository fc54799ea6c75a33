package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Thrown to indicate that the maximum activation count for the license has been reached.
 */
public class LkmsActivationCountExceededException extends LkmsServiceException {

	/**
	 * Constructor for LkmsActivationCountExceededException.
	 */
	public LkmsActivationCountExceededException(String message) {
		super(message);
	}
	
	/**
	 * Constructor for LkmsActivationCountExceededException.
	 */
	public LkmsActivationCountExceededException(String message, Throwable e) {
		super(message, e);
	}
	
	/**
	 * Constructor for LkmsActivationCountExceededException.
	 */
	public LkmsActivationCountExceededException(Throwable e) {
		super(e);
	}
	
}
