/*
 * Keeps an activation's profile id, activation id and a 113-byte session buffer laid out as a flag
 * byte, a 48-byte wrapped key slot, then two 32-byte challenges. addUpdateInfo fills the slots and
 * sets flag bits 0x01, 0x02 and 0x04. getKey needs the key bit and updateForWrapping needs all
 * three bits, so both depend on addUpdateInfo having run first.
 */
package com.zenlania.lkms.shared;

import com.zenlania.lkms.shared.dto.ErrorCode;
import com.zenlania.lkms.shared.exception.LkmsException;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.MessageDigest;

public class ActivationSession {
    public static final int WRAPPED_KEY_OFFSET = 1;
    /**
     * Offsets follow one another: 1 + 48 = 49 for ch1, 49 + 32 = 81 for ch2, and 81 + 32 = 113
     * bytes in total.
     */
    public static final int CH1_OFFSET = WRAPPED_KEY_OFFSET + Constants.AES_WRAPPED_KEY_SIZE_BYTES;
    public static final int CH2_OFFSET = CH1_OFFSET + Constants.CHALLENGE_SIZE;
    public static final int SESSION_INFO_SIZE = CH2_OFFSET + Constants.CHALLENGE_SIZE;

    public byte[] profileId;
    public byte[] activationId;
    public byte[] sessionInfo;

    public ActivationSession() {
    }

    public ActivationSession(byte[] profileId, byte[] activationId) {
        this(profileId, activationId, new byte[SESSION_INFO_SIZE]);
    }

    public ActivationSession(byte[] profileId, byte[] activationId, byte[] sessionInfo) {
        this.profileId = profileId;
        this.activationId = activationId;
        this.sessionInfo = sessionInfo;
    }

    public void addUpdateInfo(Key key, byte[] ch1, byte[] ch2, Crypto crypto) throws GeneralSecurityException {
        if (key != null && crypto != null) {
            crypto.wrapKey(key, sessionInfo, WRAPPED_KEY_OFFSET);
            // Plain assignment, not OR, clears the challenge bits. A later call with only a key
            // leaves the flag at 0x01, and updateForWrapping then rejects the session until both
            // challenges are given again.
            sessionInfo[0] = 1;
        }
        if (ch1 != null) {
            // Reads exactly 32 bytes, so a shorter ch1 makes arraycopy throw
            // IndexOutOfBoundsException.
            System.arraycopy(ch1, 0, sessionInfo, CH1_OFFSET, Constants.CHALLENGE_SIZE);
            sessionInfo[0] |= 0x02;
        }
        if (ch2 != null) {
            System.arraycopy(ch2, 0, sessionInfo, CH2_OFFSET, Constants.CHALLENGE_SIZE);
            sessionInfo[0] |= 0x04;
        }
    }

    public int getCh1Ch2(byte[] dest, int destOffset) {
        int len = Constants.CHALLENGE_SIZE * 2;
        // One copy is enough because ch2 sits right after ch1; it returns 64, and dest needs that
        // much room from destOffset.
        System.arraycopy(sessionInfo, CH1_OFFSET, dest, destOffset, len);
        return len;
    }

    public Key getKey(Crypto crypto) throws GeneralSecurityException, LkmsException {
        if ((sessionInfo[0] & 1) == 0) {
            throw new LkmsException(ErrorCode.INVALID_SESSION_STATE);
        }
        return crypto.unwrap(sessionInfo, WRAPPED_KEY_OFFSET);
    }

    public byte[] getProfileId() {
        return profileId;
    }

    public byte[] getSessionInfo() {
        return sessionInfo;
    }

    public void updateForWrapping(MessageDigest digest) throws LkmsException {
        // Exact equality demands the key and both challenges; for example, a flag of 0x03 fails.
        if (sessionInfo[0] != 0x07) {
            throw new LkmsException(ErrorCode.INVALID_SESSION_STATE);
        }
        // Feeds both challenges and then the profile id into the digest; the caller finishes it.
        digest.update(sessionInfo, CH1_OFFSET, Constants.CHALLENGE_SIZE * 2);
        digest.update(profileId);
    }
}
