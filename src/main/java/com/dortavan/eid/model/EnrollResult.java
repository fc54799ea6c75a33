package com.dortavan.eid.model;

/**
 * Outcome of a U2F key enrollment: its status, a message the user can read and a local error code (0 when none).
 */
public class EnrollResult {

    public enum Status {
        SUCCESS,
        ERROR
    }

    public final Status status;

    public final String message;

    public final int errorCode;

    public EnrollResult(Status status, String message, int errorCode) {
        this.status = status;
        this.message = message;
        this.errorCode = errorCode;
    }
}
