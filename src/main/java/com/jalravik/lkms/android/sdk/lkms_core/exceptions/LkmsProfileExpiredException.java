package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Thrown to indicate a profile has expired.
 */
public class LkmsProfileExpiredException extends LkmsServiceException {

	/**
	 * Constructor for LkmsProfileExpiredException.
	 */
    public LkmsProfileExpiredException(String message) {
		super(message);
	}

	/**
	 * Constructor for LkmsProfileExpiredException.
	 */
    public LkmsProfileExpiredException(String message, Throwable e) {
		super(message, e);
	}

	/**
	 * Constructor for LkmsProfileExpiredException.
	 */
    public LkmsProfileExpiredException(Throwable e) {
		super(e);
	}
	
}
