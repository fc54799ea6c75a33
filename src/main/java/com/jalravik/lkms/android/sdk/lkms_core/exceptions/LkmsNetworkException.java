package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Thrown when something happens with the network communication.
 */
public class LkmsNetworkException extends LkmsException {

	/**
	 * Constructor for LkmsNetworkException.
	 */
	public LkmsNetworkException(String message) {
		super(message);
	}
	
	/**
	 * Constructor for LkmsNetworkException.
	 */
	public LkmsNetworkException(String message, Throwable e) {
		super(message, e);
	}
	
	/**
	 * Constructor for LkmsNetworkException.
	 */
	public LkmsNetworkException(Throwable e) {
		super(e);
	}
	
}
