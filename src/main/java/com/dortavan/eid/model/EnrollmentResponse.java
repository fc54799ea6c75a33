package com.dortavan.eid.model;

/**
 * A U2F registration response: the new public key, its key handle, the attestation certificate and the
 * signature over the registration data.
 */
public class EnrollmentResponse {

    public final byte[] userPublicKey;

    public final byte[] keyHandle;

    public final byte[] attestationCertificate;

    public final byte[] signature;

    public EnrollmentResponse(final byte[] userPublicKey, final byte[] keyHandle,
                              final byte[] attestationCertificate, final byte[] signature) {
        this.userPublicKey = userPublicKey;
        this.keyHandle = keyHandle;
        this.attestationCertificate = attestationCertificate;
        this.signature = signature;
    }
}
