package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Thrown when a license or license feature cannot be found.
 */
public class LkmsLicenseNotFoundException extends LkmsServiceException {

	/**
	 * Constructor for LkmsLicenseNotFoundException.
	 */
	public LkmsLicenseNotFoundException(String message) {
		super(message);
	}
	
	/**
	 * Constructor for LkmsLicenseNotFoundException.
	 */
	public LkmsLicenseNotFoundException(String message, Throwable e) {
		super(message, e);
	}
	
	/**
	 * Constructor for LkmsLicenseNotFoundException.
	 */
	public LkmsLicenseNotFoundException(Throwable e) {
		super(e);
	}
	
}
