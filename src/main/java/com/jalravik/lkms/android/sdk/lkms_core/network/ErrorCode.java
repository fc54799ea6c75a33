/*
 * Each LKMS server error is a constant carrying a fixed English message, set by the enum
 * constructor and read back with getMessage. UNKNOWN_ERROR holds the generic message.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network;

/**
 * Error codes answered by the LKMS server.
 */
public enum ErrorCode {
    /**
     * Constant names are what valueOf and name() use, so they must be written exactly as declared,
     * spelling included.
     */
    UNKNOWN_ERROR("Unknown error"),
    LICENCE_FORMAT_INVALID("Invalid license format"),
    INVALID_LICENSE_STATUS("Invalid license status"),
    PROFILE_EXPIRED("Profile expired"),
    ACTIVATION_COUNT_EXCEEDED("Activation count exceeded"),
    INVALID_MAX_ACTIVATION_COUNT("Invalid maximum activation count"),
    INVALID_HASH("Invalid hash"),
    INVALID_SESSION_STATE("Invalid session state"),
    PROFILE_OR_API_KEY_NOT_FOUND("Profile or API key not found"),
    PROFILE_ALREADY_EXISTS("Profile already exists"),
    LICENSE_EXPIRED("License expired"),
    LICENSE_NOT_INIT("License not initialized"),
    PROFILE_NOT_FOUND("Profile not found"),
    LICENSE_NOT_FOUND("License not found"),
    ACTIVATION_KEY_ERROR("Activation key error"),
    ACTIVATION_PARAMETER_ERROR("Activation parameter error"),
    APPLICATION_NOT_FOUND("Application not found"),
    LICENSE_FEATURE_NOT_FOUND("License feature not found"),
    LICENSE_CERTIFICATE_NOT_YET_VALID("License certificate not yet valid"),
    LICENSE_CERTIFICATE_EXPIRED("License certificate expired");

    /**
     * Set once per constant when the enum loads, so getMessage always returns the same text for a
     * given constant.
     */
    private final String message;

    ErrorCode(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
