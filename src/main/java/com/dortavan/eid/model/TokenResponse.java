package com.dortavan.eid.model;

/**
 * Signed token the software U2F device produced for a challenge: the token sent to the server and the
 * challenge it answers (checked against the server's reply).
 */
public class TokenResponse {

    public String response;

    public String challenge;

    public TokenResponse(String response, String challenge) {
        this.response = response;
        this.challenge = challenge;
    }
}
