/*
 * Exception that carries an ErrorCode. Without an explicit message it takes the code's own
 * message, and getErrorCode hands the code back to callers.
 */
package com.zenlania.lkms.shared.exception;

import com.zenlania.lkms.shared.dto.ErrorCode;

public class LkmsException extends Exception {

	public static final long serialVersionUID = -4878216047308160876L;

	public final ErrorCode errorCode;

	public LkmsException(ErrorCode errorCode) {
		this(errorCode, errorCode.getMessage());
	}

	public LkmsException(ErrorCode errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public ErrorCode getErrorCode() {
		return this.errorCode;
	}

}
