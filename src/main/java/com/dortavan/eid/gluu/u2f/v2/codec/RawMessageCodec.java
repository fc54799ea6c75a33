package com.dortavan.eid.gluu.u2f.v2.codec;

import com.dortavan.eid.gluu.u2f.v2.exception.U2FException;
import com.dortavan.eid.model.AuthenticateResponse;
import com.dortavan.eid.model.EnrollmentResponse;

/**
 * Interface for U2F raw message encoders.
 *
 */
public interface RawMessageCodec {

    /**
     * Generates {@code sign(skAttest, (0x00 || appParam || chalParam || keyHandle || pubKey))}
     *
     * @param applicationParam application Sha-256 hash
     * @param challengeParam application challenge Sha-256 hash
     * @param keyHandle key handle
     * @param userPublicKey Generated public key
     * @return signed bytes
     */
    byte[] encodeRegistrationSignedBytes(byte[] applicationParam,
                                         byte[] challengeParam, byte[] keyHandle, byte[] userPublicKey);

    /**
     * Generates {@code sign(privateKey, (appParam || presenceByte || counter || chalParam))}
     *
     * @param applicationParam application Sha-256 hash
     * @param presence user presence byte
     * @param counter counter from token database
     * @param challengeParam challenge from {@link com.dortavan.eid.model.AuthenticateRequest}
     * @return signed bytes
     */
    byte[] encodeAuthenticateSignedBytes(byte[] applicationParam,
                                         byte presence, int counter, byte[] challengeParam);

    /**
     * Encodes an {@link AuthenticateResponse} object into a byte array in u2f response format.
     * @param authenticateResponse {@link AuthenticateResponse} object to fill the returned array with.
     * @return byte array in u2f response format.
     */
    byte[] encodeAuthenticateResponse(AuthenticateResponse authenticateResponse);

    /**
     * Encodes an {@link EnrollmentResponse} object into a byte array in u2f response format.
     * @param response {@link EnrollmentResponse} object to fill the returned array with.
     * @return byte array in u2f response format.
     */
    byte[] encodeRegisterResponse(final EnrollmentResponse response) throws U2FException;

    /**
     * Encode two strings in jwt format.
     * @param jwtString Jwt string to be encoded.
     * @param issuer The issuer of the jwt.
     * @return A JWT byte array.
     */
    byte[] encodeJwtToken(final String jwtString, final String issuer);
}
