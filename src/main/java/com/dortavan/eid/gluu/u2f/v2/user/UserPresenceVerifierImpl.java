package com.dortavan.eid.gluu.u2f.v2.user;

/**
 * Default user-presence verifier which always reports the user as present
 *
 */
public class UserPresenceVerifierImpl implements UserPresenceVerifier {

    @Override
    public byte verifyUserPresence() {
        return 1;
    }

}
