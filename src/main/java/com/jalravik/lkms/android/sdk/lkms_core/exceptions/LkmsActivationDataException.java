package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * An exception thrown upon finding invalid activation data.
 */
public class LkmsActivationDataException extends LkmsException {

	/**
	 * Constructor for LkmsActivationDataException.
	 */
	public LkmsActivationDataException(String message) {
		super(message);
	}
	
	/**
	 * Constructor for LkmsActivationDataException.
	 */
	public LkmsActivationDataException(String message, Throwable e) {
		super(message, e);
	}
	
	/**
	 * Constructor for LkmsActivationDataException.
	 */
	public LkmsActivationDataException(Throwable e) {
		super(e);
	}
	
}
