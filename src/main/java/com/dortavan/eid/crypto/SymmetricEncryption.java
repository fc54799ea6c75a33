/*
 * Runs one encrypt or decrypt step on a Cipher and SecretKey that the caller supplies,
 * initializing the cipher in the needed mode before each doFinal. Text becomes bytes, and bytes
 * become text, with the platform default charset on both sides. Any failure is logged under TAG
 * and rethrown as a RuntimeException with no message, so callers never handle the checked cipher
 * exceptions.
 */
package com.dortavan.eid.crypto;

import com.dortavan.eid.utils.LogUtils;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import codec.LabelDecoder;
import codec.MaskSource;

@SuppressWarnings("unused")
public final class SymmetricEncryption implements ISymmetricEncryption {

    public static String TAG;

    // The tag is stored encoded and decoded when the class is loaded.
    static {
        TAG = "";
        int firstMask = MaskSource.value();
        int secondMask = MaskSource.value();
        // The key is the first mask value XORed with its pattern, and the step is the complement
        // of the second mask value XORed with its pattern.
        TAG = LabelDecoder.decodeWithStep("", (short) ((firstMask | 0xffff9cf0) & (~firstMask | ~-25360)),
                (short) (~-24931 & secondMask | ~secondMask & ~0x6162));
    }

    public SymmetricEncryption() { }

    /**
     * Passing a spec makes the cipher use the caller's IV. The method locks this helper, so init
     * and doFinal on the cipher run as one step for callers that share the helper.
     */
    @Override
    public synchronized byte[] encrypt(String plainText, SecretKey key, Cipher aCipher, AlgorithmParameterSpec parameterSpec) {
        byte[] encryptedBytes;

        try {
            aCipher.init(Cipher.ENCRYPT_MODE, key, parameterSpec);

            encryptedBytes = aCipher.doFinal(plainText.getBytes());
        }
        catch (Exception e) {
            final int lineNumber = 70009;
            LogUtils.errorOut(TAG, e.getMessage(), (Throwable) null, null, lineNumber);
            throw new RuntimeException();
        }

        return encryptedBytes;
    }

    /**
     * With no parameters, init lets the cipher choose the IV. getIV reads that IV back after
     * doFinal so it can be returned with the ciphertext.
     */
    @Override
    public synchronized Encrypted encrypt(String plainText, SecretKey key, Cipher aCipher) {
        byte[] encryptedBytes;
        byte[] iv;

        try {
            aCipher.init(Cipher.ENCRYPT_MODE, key);

            encryptedBytes = aCipher.doFinal(plainText.getBytes());

            iv = aCipher.getIV();
        }
        catch (Exception e) {
            final int lineNumber = 70008;
            LogUtils.errorOut(TAG, e.getMessage(), (Throwable) null, null, lineNumber);
            throw new RuntimeException();
        }

        return new Encrypted(encryptedBytes, iv);
    }

    /**
     * The spec must carry the IV used at encryption. For authenticated modes, a wrong IV or
     * altered bytes make doFinal throw, which ends in a RuntimeException.
     */
    @Override
    public synchronized String decrypt(byte[] encryptedBytes, SecretKey key, Cipher aCipher, AlgorithmParameterSpec parameterSpec) {

        String plainText;

        try {
            aCipher.init(Cipher.DECRYPT_MODE, key, parameterSpec);

            plainText = new String(aCipher.doFinal(encryptedBytes));
        }
        catch (Exception e) {
            final int lineNumber = 70010;
            LogUtils.errorOut(TAG, e.getMessage(), (Throwable) null, null, lineNumber);
            throw new RuntimeException();
        }

        return plainText;
    }

    /**
     * An inner, non-static class, so it can only be created with an enclosing SymmetricEncryption.
     * Both arrays are kept exactly as passed in.
     */
    public final class Encrypted {

        public final byte[] mCiphertext;
        public final byte[] mIV;

        public Encrypted(byte[] ciphertext, byte[] iv) {
            mCiphertext = ciphertext;
            mIV = iv;
        }

        public byte[] getCiphertext() { return mCiphertext; }
        public byte[] getIV() { return mIV; }

    }
}
