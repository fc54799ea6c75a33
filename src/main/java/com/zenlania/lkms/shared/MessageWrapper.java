/*
 * Protects a message for one activation session and application id. wrapMessage appends a 32-byte
 * digest of session data plus the message, then encrypts with a key derived from the session.
 * unwrapMessage decrypts, recomputes that digest and rejects any mismatch. Both ends need the same
 * Crypto and matching session state.
 */
package com.zenlania.lkms.shared;

import com.zenlania.lkms.shared.dto.ErrorCode;
import com.zenlania.lkms.shared.exception.LkmsException;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.MessageDigest;
import java.util.Arrays;

public abstract class MessageWrapper {

	/**
	 * Supplies key derivation, encryption and decryption; it stays null after the no-argument
	 * constructor and must be set before any other method runs.
	 */
	public Crypto crypto;

	public MessageWrapper() {
	}

	public MessageWrapper(Crypto crypto) {
		this.crypto = crypto;
	}

	public Key getDerivedKey(ActivationSession machine, int appId) throws GeneralSecurityException, LkmsException {
		byte[] info = new byte[69];
		// Only the low eight bits of appId are kept, so appId 300 and appId 44 derive the same
		// key.
		info[1] = (byte)appId;
		machine.getCh1Ch2(info, 3);
		info[67] = 3;
		return crypto.derive(machine.getKey(crypto), info);
	}

	public byte[] unwrapMessage(ActivationSession machine, int appId, byte[] encrypted) throws GeneralSecurityException, LkmsException {
		byte[] response = crypto.decrypt(this.getDerivedKey(machine, appId), encrypted);
		MessageDigest md = MessageDigest.getInstance("".toString());
		machine.updateForWrapping(md);
		// the trailing 32 bytes carry the digest of the payload
		md.update(response, 0, response.length - 32);
		// A mismatch fails with INVALID_HASH, so a payload is returned only after its digest has
		// been checked.
		if (!Arrays.equals(md.digest(), Arrays.copyOfRange(response, response.length - 32, response.length))) {
            throw new LkmsException(ErrorCode.INVALID_HASH);
        }
		return Arrays.copyOfRange(response, 0, response.length - 32);
	}

	public byte[] wrapMessage(ActivationSession machine, int appId, byte[] message) throws GeneralSecurityException, LkmsException {
		byte[] response = new byte[message.length + 32];
		System.arraycopy(message, 0, response, 0, message.length);
		MessageDigest md = MessageDigest.getInstance("".toString());
		machine.updateForWrapping(md);
		md.update(message);
		// Writes the digest straight into the 32 spare bytes after the copied message, so the
		// plaintext is the message followed by its digest.
		md.digest(response, message.length, 32);
		return crypto.encrypt(this.getDerivedKey(machine, appId), response);
	}
}
