package com.dortavan.eid.model;

import java.security.KeyPair;

public class EnrollmentRequest {

    /**
     * The U2F version.
     */
    public final String version;

    /**
     * Registration request challenge.
     */
    public final String challenge;

    /**
     * The application (App-ID) to register with.
     */
    public final String application;

    /**
     * Key pair used for the registration.
     */
    public final KeyPair keyPair;

    public EnrollmentRequest(final String version, final String application, final String challenge, final KeyPair keyPair) {
        this.version = version;
        this.challenge = challenge;
        this.application = application;
        this.keyPair = keyPair;
    }

}
