package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Thrown to indicate that a native link could not be satisfied.
 */
public class LkmsUnsatisfiedLinkException extends LkmsServiceException {

	/**
	 * Constructor for LkmsUnsatisfiedLinkException.
	 */
	public LkmsUnsatisfiedLinkException(String message) {
		super(message);
	}
	
	/**
	 * Constructor for LkmsUnsatisfiedLinkException.
	 */
	public LkmsUnsatisfiedLinkException(String message, Throwable e) {
		super(message, e);
	}
	
	/**
	 * Constructor for LkmsUnsatisfiedLinkException.
	 */
	public LkmsUnsatisfiedLinkException(Throwable e) {
		super(e);
	}
	
}
