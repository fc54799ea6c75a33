package com.dortavan.eid.gluu.u2f.v2.device;

import com.dortavan.eid.gluu.u2f.v2.exception.U2FException;
import com.dortavan.eid.model.AuthenticateRequest;
import com.dortavan.eid.model.AuthenticateResponse;
import com.dortavan.eid.model.EnrollmentRequest;
import com.dortavan.eid.model.EnrollmentResponse;

import java.security.KeyPair;
import java.util.Map;

/**
 * Interface for U2F API
 *
 */
public interface U2FKey {

    /**
     * Generates a new key pair.
     *
     * @return the generated key pair
     * @throws U2FException
     */
    KeyPair generateKeyPair() throws U2FException;

    /**
     * Used to register the U2F key.
     *
     * @param requestParamsJson Registration request parameters in the form of "EnrollmentRequest"
     * @param app Application name in the form of "appId"
     * @return Registration response in the form of "EnrollmentResponse"
     * @throws U2FException
     */
    EnrollmentResponse register(EnrollmentRequest requestParamsJson, String app) throws U2FException;

    /**
     * Used to authenticate with the U2F key.
     *
     * @param authenticateRequestJson Authentication request parameters in the form of "authenticateRequests"
     * @return Authentication response in the form of "authenticateResponse"
     * @throws U2FException
     */
    AuthenticateResponse authenticate(AuthenticateRequest authenticateRequestJson) throws U2FException;

    /**
     * Creates a header & payload signature for the jwt token.
     * @param userKeyPair The user's keypair
     * @param headerPayload The header & payload data
     * @return A JWT string
     */
    String signJwtToken(final KeyPair userKeyPair, final Map<String, String> headerPayload) throws U2FException;

    /**
     * Creates a header & payload signature for the jwt token.
     * @param userPrivateKey Byte array of the encoded version of the private key
     * @param headerPayload The header & payload data
     * @return A JWT string
     */
    String signJwtToken(final byte[] userPrivateKey, final Map<String, String> headerPayload) throws U2FException;

}
