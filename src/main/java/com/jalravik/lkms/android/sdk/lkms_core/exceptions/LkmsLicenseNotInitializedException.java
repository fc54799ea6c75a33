package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Thrown when the license has not been initialized.
 */
public class LkmsLicenseNotInitializedException extends LkmsServiceException {
	/**
	 * Constructor for LkmsLicenseNotInitializedException.
	 */
	public LkmsLicenseNotInitializedException(String message) {
		super(message);
	}
	
	/**
	 * Constructor for LkmsLicenseNotInitializedException.
	 */
	public LkmsLicenseNotInitializedException(String message, Throwable e) {
		super(message, e);
	}
	
	/**
	 * Constructor for LkmsLicenseNotInitializedException.
	 */
	public LkmsLicenseNotInitializedException(Throwable e) {
		super(e);
	}
	
}
