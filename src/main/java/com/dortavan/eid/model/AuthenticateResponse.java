package com.dortavan.eid.model;

/**
 * A U2F authentication response: the user presence byte, the signature counter and the signature.
 */
public class AuthenticateResponse {

    public final byte userPresence;

    public final int counter;

    public final byte[] signature;

    public AuthenticateResponse(final byte userPresence, final int counter, final byte[] signature) {
        this.userPresence = userPresence;
        this.counter = counter;
        this.signature = signature;
    }
}
