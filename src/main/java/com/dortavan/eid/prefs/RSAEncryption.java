/*
 * Provides the crypto steps for one payload: AES-style symmetric encryption of JSON with a session
 * key and IV, RSA-style wrapping of a byte array under a Base64 X.509 public key, and an HMAC over
 * data. Algorithm and transformation names, along with log messages, are decoded at runtime from
 * per-character loops or codec helpers keyed by seed values. Each method that can fail collects
 * the exception in a labeled block and rethrows it as RSAException with a decoded log message, so
 * callers handle one checked type.
 */
package com.dortavan.eid.prefs;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import app.reflect.AppUtils;
import app.reflect.CharReader;
import app.reflect.CodecUtils;
import codec.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.Transform;

public class RSAEncryption {
    /**
     * The cause and the message are stored only in these public fields, not passed to the
     * Exception constructor, so callers read them from the fields rather than from getCause or
     * getMessage.
     */
    public static class RSAException extends Exception {
        public final Throwable throwable;
        public final String logMessage;
        public RSAException(Throwable throwable, String logMessage) {
            this.throwable = throwable;
            this.logMessage = logMessage;
        }
    }

    /**
     * Wraps the caller's raw bytes, used as they are, in a SecretKeySpec whose algorithm name is
     * decoded here. SecretKeySpec rejects a null or empty key array with IllegalArgumentException.
     */
    public static SecretKeySpec getKey(byte[] rawKey) {
        short A = (short) (RandomBits.intSeed() ^ 0xfffff146);
        short B = (short) (RandomBits.intSeed() ^ 0xffffa45e);
        // The key algorithm name is decoded at runtime.
        int[] key = new int["".length()];
        CharReader charReader = new CharReader("");
        int i = 0;
        while (charReader.hasNext()) {
            int ch = charReader.nextChar();
            Transform transform = Transform.select(ch);
            int j = transform.measure(ch);
            short k = KeyTable.table[i % KeyTable.table.length];
            // For each index, twice the first seed plus the index times the second is XORed with a
            // KeyTable entry chosen by the index modulo the table length, which wraps once the
            // name outgrows the table.
            int l = A + A + i * B;
            key[i] = transform.decode((l ^ k) + j);
            i++;
        }

        return new SecretKeySpec(rawKey, new String(key, 0, i));
    }

    /**
     * Always appends 1 to 16 spaces, so a length already on a multiple of 16 still gains a full
     * block. For example, 20 chars gets 12 spaces to reach 32, 32 gets 16 to reach 48, and an
     * empty string becomes 16 spaces.
     */
    public static String padString(String src) {
        int padding = 16 - (src.length() % 16);
        StringBuilder sb = new StringBuilder(src);
        for (int i = 0; i < padding; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }

    /**
     * jsonData.toString runs before any try, so a null jsonData throws NullPointerException
     * directly instead of RSAException. The padded text is encoded with the platform default
     * charset.
     */
    public byte[] encodeJson(byte[] sessionKey, byte[] Iv, JSONObject jsonData) throws NullPointerException, RSAException {

        byte[] encrpytData = padString(jsonData.toString()).getBytes();


        if (encrpytData.length == 0 || encrpytData == null) {
            short F = (short) (StateMixer.seed() ^ ~0x75fa);
            int[] message = new int["".length()];
            CharReader charReader = new CharReader("");
            int i = 0;
            while (charReader.hasNext()) {
                int ch = charReader.nextChar();
                Transform transform = Transform.select(ch);
                message[i] = transform.decode((i ^ F) + transform.measure(ch));
                i++;
            }

            throw new NullPointerException(new String(message, 0, i));
        }
        SecretKeySpec encrpytkey;
        IvParameterSpec Ivkey;
        Exception error;

        // Any break out of this block, or a caught exception at its end, lands on the shared
        // RSAException throw below, while a successful doFinal returns from inside it.
        failed:
        {
            try {
                encrpytkey = getKey(sessionKey);
                Ivkey = new IvParameterSpec(Iv);
            } catch (Exception e) {
                error = e;
                break failed;
            }
            // The transformation name is decoded only after the key and IV objects have been
            // built, so a bad key or IV never reaches Cipher.getInstance.
            String transformation = CodecUtils.decodeWithOffset("", (short) (SeedVault.getCachedHashCode() ^ 0x5363));
            try {
                Cipher c = Cipher.getInstance(transformation);
                c.init(Cipher.ENCRYPT_MODE, encrpytkey, Ivkey);
                return c.doFinal(encrpytData);
            } catch (Exception e) {
                error = e;
            }
        }
        // Only the low 16 bits of each cached-hash XOR survive the short casts, and these become
        // the two keys that decode the log message.
        short C = (short) (RandomSeeds.getCachedHash() ^ 0xffffeaed);
        short D = (short) (RandomSeeds.getCachedHash() ^ 0xffffcf54);
        String logMessage = CodecUtils.decodeString("", C, D);
        throw new RSAException(error, logMessage);
    }

    /**
     * A null or empty key string or content returns null instead of throwing, so callers must
     * check for null as well as catch RSAException.
     */
    public byte[] encryptCombinedKey(byte[] content, String publicKeyStr) throws RSAException {
        if (publicKeyStr == null || publicKeyStr.length() < 1) {
            return null;
        }

        if (content == null || content.length < 1) {
            return null;
        }

        Throwable error;
        failed:
        {
            X509EncodedKeySpec publicKeySpec;
            try {
                // Base64.DEFAULT decodes standard Base64 and tolerates line breaks; malformed
                // input throws here and goes to the failure path.
                byte[] publicKeyBytes = Base64.decode(publicKeyStr, Base64.DEFAULT);

                publicKeySpec = new X509EncodedKeySpec(publicKeyBytes);
            } catch (Throwable t) {
                error = t;
                break failed;
            }
            // KeyFactory takes its algorithm name from a decoded string, and both getInstance and
            // generatePublic failures break to the shared throw.
            String keyAlgorithm = AppUtils.decodeText("", (short) (SeedRandom.seed() ^ 0x3e3e));
            PublicKey publicKey;
            try {
                KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
                publicKey = keyFactory.generatePublic(publicKeySpec);
            } catch (Throwable t) {
                error = t;
                break failed;
            }

            short T = (short) (RandomBits.intSeed() ^ 0xffffe4b8);
            int[] transformation = new int["".length()];
            CharReader charReader = new CharReader("");
            int i = 0;
            while (charReader.hasNext()) {
                int ch = charReader.nextChar();
                Transform transform = Transform.select(ch);
                int j = transform.measure(ch);
                // Each transformation char is decoded from twice the seed plus the index plus the
                // measured value, with no key table.
                transformation[i] = transform.decode(T + T + i + j);
                i++;
            }
            String transformationName = new String(transformation, 0, i);

            try {
                Cipher rsaCipher = Cipher.getInstance(transformationName);
                rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey);
                return rsaCipher.doFinal(content);
            } catch (Throwable t) {
                error = t;
            }
        }
        // The failure message decoder subtracts the index times T, XORed with S, from each
        // measured value.
        short S = (short) (MersenneRandom.computeSeed() ^ ~0x6221);
        short T = (short) (MersenneRandom.computeSeed() ^ 0xffff872d);
        int[] logMessage = new int["".length()];
        CharReader charReader = new CharReader("");
        int i = 0;
        while (charReader.hasNext()) {
            int ch = charReader.nextChar();
            Transform transform = Transform.select(ch);
            int j = transform.measure(ch);
            int k = i * T;
            logMessage[i] = transform.decode(j - (k ^ S));
            i++;
        }

        throw new RSAException(error, new String(logMessage, 0, i));
    }

    /**
     * The decoded name serves both as the Mac algorithm and as the SecretKeySpec algorithm, so the
     * two must agree.
     */
    public byte[] macHashSigningData(byte[] macBytes, byte[] dataBytes) throws RSAException {
        short C = (short) (MixRandom.nextInt() ^ ~0x6ffe);
        int[] macType = new int["".length()];
        CharReader charReader = new CharReader("");
        int i = 0;
        while (charReader.hasNext()) {
            int ch = charReader.nextChar();
            Transform transform = Transform.select(ch);
            int j = transform.measure(ch);
            short k = KeyTable.table[i % KeyTable.table.length];
            int l = C + i;
            macType[i] = transform.decode(j - (k ^ l));
            i++;
        }

        String macString = new String(macType, 0, i);

        // The output is always 32 bytes. A longer MAC result is truncated to its first 32 bytes,
        // and a shorter one makes arraycopy throw IndexOutOfBoundsException, which the catch turns
        // into RSAException.
        byte[] hmac = new byte[32];
        try {
            Mac mac = Mac.getInstance(macString);
            SecretKeySpec secretKeySpec = new SecretKeySpec(macBytes, macString);
            mac.init(secretKeySpec);
            byte[] signedData = mac.doFinal(dataBytes);
            System.arraycopy(signedData, 0, hmac, 0, hmac.length);
        } catch (Exception e) {
            // Any failure, including an empty macBytes rejected by SecretKeySpec, is rethrown with
            // a message decoded through the KeyTable and the vault hash seeds.
            short S = (short) (SeedVault.getCachedHashCode() ^ 0x7c4c);
            short T = (short) (SeedVault.getCachedHashCode() ^ 0x1223);
            int[] errorMessage = new int["".length()];
            CharReader charReader2 = new CharReader("");
            int i2 = 0;
            while (charReader2.hasNext()) {
                int ch2 = charReader2.nextChar();
                Transform transform = Transform.select(ch2);
                int j2 = transform.measure(ch2);
                short k2 = KeyTable.table[i2 % KeyTable.table.length];
                int l2 = i2 * T + S;
                errorMessage[i2] = transform.decode(j2 - (l2 ^ k2));
                i2++;
            }

            throw new RSAException(e, new String(errorMessage, 0, i2));
        }

        return hmac;
    }

}
