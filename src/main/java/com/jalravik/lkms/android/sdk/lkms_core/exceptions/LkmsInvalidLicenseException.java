package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Thrown to indicate that the provided license is invalid.
 */
public class LkmsInvalidLicenseException extends LkmsServiceException {

	/**
	 * Constructor for LkmsInvalidLicenseException.
	 */
	public LkmsInvalidLicenseException(String message) {
		super(message);
	}
	
	/**
	 * Constructor for LkmsInvalidLicenseException.
	 */
	public LkmsInvalidLicenseException(String message, Throwable e) {
		super(message, e);
	}
	
	/**
	 * Constructor for LkmsInvalidLicenseException.
	 */
	public LkmsInvalidLicenseException(Throwable e) {
		super(e);
	}
	
}
