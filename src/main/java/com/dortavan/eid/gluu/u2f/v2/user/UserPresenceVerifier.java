package com.dortavan.eid.gluu.u2f.v2.user;

/**
 * Interface for verification device user operations
 *
 */
public interface UserPresenceVerifier {

    /**
     * Performs user related device operation.
     * For example: invokes measurement of fingerprint.
     *
     * @return non zero mask relates to performed operation
     */
    byte verifyUserPresence();

}
