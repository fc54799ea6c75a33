/*
 * Data format, length and hash errors share status 400, and only the session-state error uses 409.
 * getMessage returns the fixed English text.
 */
package com.zenlania.lkms.shared.dto;

/**
 * Errors of the LKMS protocol, with their HTTP status.
 */
public enum ErrorCode {
    INVALID_DATA_FORMAT(400, "Invalid data format"),
    INVALID_DATA_LENGTH(400, "Invalid data length"),
    INVALID_HASH(400, "Invalid hash"),
    INVALID_SESSION_STATE(409, "Invalid session state");

    private final int status;
    private final String message;

    ErrorCode(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
