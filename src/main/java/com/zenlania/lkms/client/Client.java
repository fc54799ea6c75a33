package com.zenlania.lkms.client;

import com.zenlania.lkms.shared.ActivationSession;
import com.zenlania.lkms.shared.Constants;
import com.zenlania.lkms.shared.Crypto;
import com.zenlania.lkms.shared.MessageWrapper;
import com.zenlania.lkms.shared.dto.ErrorCode;
import com.zenlania.lkms.shared.exception.LkmsException;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

/**
 * The device side of an LKMS activation session.
 * <ol>
 * <li>{@link #startActivation}: the activation data holds the activation key, the first challenge and the
 * profile id;</li>
 * <li>{@link #getActivationRequest}: the first challenge and the profile id, sent to init the license;</li>
 * <li>{@link #processActivationResponse}: the answer, encrypted with the activation key, holds the second
 * challenge and the activation id;</li>
 * <li>{@link #getLicenseRequest}: the activation id, device id and application id, wrapped with the key
 * derived from both challenges;</li>
 * <li>{@link #decryptVerifyLicenseResponse}: unwraps the license and checks its hash.</li>
 * </ol>
 */
public class Client extends MessageWrapper {
    public static final int LICENSE_REQUEST = 1;
    public static final int LICENSE_RESPONSE = 2;

    public Client(Crypto crypto) {
        super(crypto);
    }

    public ActivationSession startActivation(byte[] activationData) throws GeneralSecurityException, LkmsException {
        int headerSize = Constants.AES_KEY_SIZE_BYTES + Constants.CHALLENGE_SIZE;
        if (activationData.length <= headerSize) {
            throw new LkmsException(ErrorCode.INVALID_DATA_LENGTH);
        }
        Key key = new SecretKeySpec(activationData, 0, Constants.AES_KEY_SIZE_BYTES, "AES");
        byte[] ch1 = Arrays.copyOfRange(activationData, Constants.AES_KEY_SIZE_BYTES, headerSize);
        byte[] profileId = Arrays.copyOfRange(activationData, headerSize, activationData.length);
        ActivationSession session = new ActivationSession(profileId, null);
        session.addUpdateInfo(key, ch1, null, crypto);
        return session;
    }

    public byte[] getActivationRequest(ActivationSession session) {
        byte[] profileId = session.getProfileId();
        byte[] request = new byte[Constants.CHALLENGE_SIZE + profileId.length];
        System.arraycopy(session.getSessionInfo(), ActivationSession.CH1_OFFSET, request, 0, Constants.CHALLENGE_SIZE);
        System.arraycopy(profileId, 0, request, Constants.CHALLENGE_SIZE, profileId.length);
        return request;
    }

    public void processActivationResponse(ActivationSession session, byte[] response)
            throws GeneralSecurityException, LkmsException {
        byte[] content = crypto.decrypt(session.getKey(crypto), response);
        if (content.length <= Constants.CHALLENGE_SIZE) {
            throw new LkmsException(ErrorCode.INVALID_DATA_LENGTH);
        }
        session.activationId = Arrays.copyOfRange(content, Constants.CHALLENGE_SIZE, content.length);
        session.addUpdateInfo(null, null, Arrays.copyOfRange(content, 0, Constants.CHALLENGE_SIZE), crypto);
    }

    public byte[] getLicenseRequest(ActivationSession session, byte[] deviceId, byte[] applicationId)
            throws GeneralSecurityException, LkmsException {
        byte[] activationId = session.activationId;
        byte[] message = new byte[6 + activationId.length + deviceId.length + applicationId.length];
        int offset = putField(message, 0, activationId);
        offset = putField(message, offset, deviceId);
        putField(message, offset, applicationId);
        return wrapMessage(session, LICENSE_REQUEST, message);
    }

    public byte[] decryptVerifyLicenseResponse(ActivationSession session, byte[] response)
            throws GeneralSecurityException, LkmsException {
        return unwrapMessage(session, LICENSE_RESPONSE, response);
    }

    /** Writes the field preceded by its size as a big-endian 16-bit value; returns the offset after it. */
    private static int putField(byte[] dest, int offset, byte[] field) {
        dest[offset] = (byte) (field.length >> 8);
        dest[offset + 1] = (byte) field.length;
        System.arraycopy(field, 0, dest, offset + 2, field.length);
        return offset + 2 + field.length;
    }
}
