package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Thrown when a license is found to have expired.
 */
public class LkmsLicenseExpiredException extends LkmsException {

	/**
	 * Constructor for LkmsLicenseExpiredException.
	 */
	public LkmsLicenseExpiredException(String message) {
		super(message);
	}
	
	/**
	 * Constructor for LkmsLicenseExpiredException.
	 */
	public LkmsLicenseExpiredException(String message, Throwable e) {
		super(message, e);
	}
	
	/**
	 * Constructor for LkmsLicenseExpiredException.
	 */
	public LkmsLicenseExpiredException(Throwable e) {
		super(e);
	}
	
}
