/*
 * Declares the cipher operations the shared licensing code relies on: padded and unpadded
 * encryption and decryption, key derivation from data, and wrapping keys into and out of byte
 * buffers.
 */
package com.zenlania.lkms.shared;

import java.security.GeneralSecurityException;
import java.security.Key;

public interface Crypto {
    byte[] encrypt(Key key, byte[] data) throws GeneralSecurityException;
    byte[] decrypt(Key key, byte[] data) throws GeneralSecurityException;
    void encryptNoPadding(Key key, byte[] data, int offset, int len) throws GeneralSecurityException;
    byte[] decryptNoPadding(Key key, byte[] data, int offset, int len) throws GeneralSecurityException;
    Key derive(Key key, byte[] data) throws GeneralSecurityException;
    Key unwrap(byte[] data, int offset) throws GeneralSecurityException;
    /**
     * Returns the number of bytes written at offset; ActivationSession ignores it and reserves 48
     * bytes for the result.
     */
    int wrapKey(Key key, byte[] dest, int offset) throws GeneralSecurityException;
}
