package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Thrown when no license is available.
 */
public class LkmsNoLicenseAvailableException extends LkmsServiceException {
	/**
	 * Constructor for LkmsNoLicenseAvailableException.
	 */
	public LkmsNoLicenseAvailableException(String message) {
		super(message);
	}
	
	/**
	 * Constructor for LkmsNoLicenseAvailableException.
	 */
	public LkmsNoLicenseAvailableException(String message, Throwable e) {
		super(message, e);
	}
	
	/**
	 * Constructor for LkmsNoLicenseAvailableException.
	 */
	public LkmsNoLicenseAvailableException(Throwable e) {
		super(e);
	}
	
}
