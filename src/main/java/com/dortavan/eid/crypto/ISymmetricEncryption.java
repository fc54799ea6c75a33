package com.dortavan.eid.crypto;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public interface ISymmetricEncryption {

    /**
     * Encrypts the clear text input string
     *
     * @param decryptedInput clear text input
     *
     * @param secretKey secretKey input
     *
     * @param c Cipher input
     *
     * @return Encrypted data
     */
    SymmetricEncryption.Encrypted encrypt(String decryptedInput, SecretKey secretKey, Cipher c);

    /**
     * Encrypts the clear text input string
     *
     * @param decryptedInput clear text input
     * @param secretKey secretKey input
     * @param c Cipher input
     * @param additionalData additional data
     * @return Encrypted data
     */
    byte[] encrypt(String decryptedInput, SecretKey secretKey, Cipher c, AlgorithmParameterSpec additionalData);

    /**
     * Decrypts the encrypted input data
     *
     * @param encryptedInput Encrypted input data
     * @param secretKey of type SecretKey
     * @param c Cipher input
     * @param additionalData of type AlgorithmParameterSpec
     * @return String result
     */
    String decrypt(byte[] encryptedInput, SecretKey secretKey, Cipher c, AlgorithmParameterSpec additionalData);

}
