package com.dortavan.eid.model;

/**
 * A U2F authentication request: the version, the challenge to sign, the application (App-ID) and the
 * key handle of the registered key.
 */
public class AuthenticateRequest {

    public final String version;

    public final String challenge;

    public final String application;

    public final byte[] keyHandle;

    public AuthenticateRequest(final String version, final String challenge, final String application, final byte[] keyHandle) {
        this.version = version;
        this.challenge = challenge;
        this.application = application;
        this.keyHandle = keyHandle;
    }
}
