/*
 * Implements Crypto on the Java Cryptography Extension. Each cipher is obtained by name through
 * getCipher and initialised with the one IV held in algParam, and key derivation runs a Mac over
 * the input. Keys are wrapped by encrypting them under a single wrapping key, which getWrappingKey
 * loads through getStoredKey on first use and then caches, so wrapKey and unwrap share it.
 * Algorithm names are computed inside each method on every call.
 */
package com.zenlania.lkms.shared;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.reflect.SystemProbe;
import app.reflect.RandomBits;
import app.reflect.CodecUtils;
import app.reflect.CharReader;
import reflect.KeyTable;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.RandomSource;
import app.reflect.MixRandom;
import app.reflect.NetUtil;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.Transform;

public class JceCrypto implements Crypto {
    public static final byte[] WRAPPING_KEY = new byte[]{};

    /**
     * Sixteen zero bytes, used as the IV for every cipher call; algParam shares this array.
     */
    public static final byte[] ZERO_BUFFER = new byte[16];

    public static final IvParameterSpec algParam = new IvParameterSpec(ZERO_BUFFER);

    /**
     * Set on the first getWrappingKey call and reused afterwards under that method's lock.
     */
    public Key wrappingKey;

    /**
     * Selects which stored key getStoredKey returns; it is set in the constructor and by
     * setWrappingKeyId.
     */
    public String wrappingKeyId;

    public JceCrypto() {
        wrappingKeyId = NetUtil.decode("", (short) (StateMixer.seed() ^ 0xa9));
    }

    @Override
    public byte[] encrypt(Key key, byte[] data) throws GeneralSecurityException {
        Cipher cipher = getCipher(key, CodecUtils.decode("", (short) (MixRandom.seed() ^ 0xfffff5d4)));
        cipher.init(Cipher.ENCRYPT_MODE, key, algParam);
        // Returns a new array holding the output for the whole input.
        return cipher.doFinal(data);
    }

    @Override
    public byte[] decrypt(Key key, byte[] data) throws GeneralSecurityException {
        short base = (short) (MixRandom.seed() ^ 0xffff9389);
        // Decode the cipher transformation name
        String encoded = "";
        int[] chars = new int[encoded.length()];
        CharReader reader = new CharReader(encoded);
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.of(c);
            int code = transform.decode(c);
            short[] keys = KeyTable.KEYS;
            chars[i] = transform.encode((keys[i % keys.length] ^ (base + base + i)) + code);
            i++;
        }
        Cipher cipher = getCipher(key, new String(chars, 0, i));
        // Uses DECRYPT_MODE with the same IV that encrypt uses.
        cipher.init(Cipher.DECRYPT_MODE, key, algParam);
        return cipher.doFinal(data);
    }

    @Override
    public void encryptNoPadding(Key key, byte[] data, int offset, int len) throws GeneralSecurityException {
        short mask = (short) (MixRandom.seed() ^ 0xfffff683);
        short step = (short) (MixRandom.seed() ^ 0xffff8a3a);
        // Decode the cipher transformation name
        String encoded = "";
        int[] chars = new int[encoded.length()];
        CharReader reader = new CharReader(encoded);
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.of(c);
            int code = transform.decode(c);
            chars[i] = transform.encode(((i * step) ^ mask) + code);
            i++;
        }
        Cipher cipher = getCipher(key, new String(chars, 0, i));
        cipher.init(Cipher.ENCRYPT_MODE, key, algParam);
        // Writes the result back into data at the same offset, overwriting the input range, and
        // returns nothing.
        cipher.doFinal(data, offset, len, data, offset);
    }

    @Override
    public byte[] decryptNoPadding(Key key, byte[] data, int offset, int len) throws GeneralSecurityException {
        short first = (short) (SeedVault.seed() ^ 0x21f6);
        Cipher cipher = getCipher(key, CodecUtils.decodeKeyed("", first, (short) (SeedVault.seed() ^ 0x79c6)));
        cipher.init(Cipher.DECRYPT_MODE, key, algParam);
        // Unlike encryptNoPadding, this returns a new array and leaves data unchanged.
        return cipher.doFinal(data, offset, len);
    }

    @Override
    public Key derive(Key key, byte[] data) throws GeneralSecurityException {
        short base = (short) (RandomBits.seed() ^ 0xfffffa4b);
        short extra = (short) ~(RandomBits.seed() ^ 0x52c5);
        // Decode the MAC algorithm name
        String encoded = "";
        int[] chars = new int[encoded.length()];
        CharReader reader = new CharReader(encoded);
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.of(c);
            int code = transform.decode(c);
            chars[i] = transform.encode(base + i + code + extra);
            i++;
        }
        Mac mac = Mac.getInstance(new String(chars, 0, i));
        mac.init(key);
        // The Mac output over data becomes the raw bytes of the new key, so the derived key is as
        // long as the Mac's output.
        byte[] derivedMaterial = mac.doFinal(data);
        return new SecretKeySpec(derivedMaterial, SystemProbe.decodeKeyed("",
                (short) (RandomSource.seed() ^ 0xcb3), (short) (RandomSource.seed() ^ 0x2ec9)));
    }

    @Override
    public Key unwrap(byte[] data, int offset) throws GeneralSecurityException {
        // Always takes 48 bytes from offset, matching the ActivationSession slot. If data is
        // shorter than offset + 48, copyOfRange pads the result with zeros.
        byte[] encryptedKeyData = Arrays.copyOfRange(data, offset, offset + Constants.AES_WRAPPED_KEY_SIZE_BYTES);
        // Decrypts under the cached wrapping key, loading it on first use.
        byte[] keyData = decrypt(getWrappingKey(), encryptedKeyData);
        short base = (short) (RandomBits.seed() ^ 0xffff9fbd);
        // Decode the key algorithm name
        String encoded = "";
        int[] chars = new int[encoded.length()];
        CharReader reader = new CharReader(encoded);
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.of(c);
            int code = transform.decode(c);
            chars[i] = transform.encode(base + base + i + code);
            i++;
        }
        return new SecretKeySpec(keyData, new String(chars, 0, i));
    }

    @Override
    public int wrapKey(Key key, byte[] dest, int offset) throws GeneralSecurityException {
        // Only SecretKeySpec instances are accepted; any other Key type fails with
        // GeneralSecurityException before anything is written.
        if (!(key instanceof SecretKeySpec))
            throw new GeneralSecurityException(NetUtil.decodeKeyed("",
                    (short) ~(RandomBits.seed() ^ 0x27c),
                    (short) (RandomBits.seed() ^ 0xffffcb0b)));

        // Encrypts the raw key bytes. dest must have room for the whole result from offset, or
        // arraycopy throws.
        byte[] encryptedKey = encrypt(getWrappingKey(), key.getEncoded());
        System.arraycopy(encryptedKey, 0, dest, offset, encryptedKey.length);
        return encryptedKey.length;
    }

    /**
     * Synchronized so that concurrent first calls load the key only once; after that,
     * setWrappingKeyId no longer changes the cached key.
     */
    private synchronized Key getWrappingKey() throws GeneralSecurityException {
        if (wrappingKey == null) {
            wrappingKey = getStoredKey(wrappingKeyId);
        }
        return wrappingKey;
    }

    public Cipher getCipher(Key key, String cs) throws GeneralSecurityException {
        // The key argument is not used; only the transformation name selects the cipher.
        return Cipher.getInstance(cs);
    }

    public Key getStoredKey(String keyId) throws GeneralSecurityException {
        // Only the id equal to wrappingKeyId resolves, giving a key built from WRAPPING_KEY; any
        // other id throws.
        if (keyId.equals(wrappingKeyId)) {
            byte[] keyData = WRAPPING_KEY;
            return new SecretKeySpec(keyData,
                    ReflectiveCipherHelper.decode("", (short) (RandomSource.seed() ^ 0x6237)));
        }
        StringBuilder builder = new StringBuilder();
        short base = (short) (MixRandom.seed() ^ 0xffffc9b4);
        // Decode the error message prefix
        String encoded = "";
        int[] chars = new int[encoded.length()];
        CharReader reader = new CharReader(encoded);
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.of(c);
            int code = transform.decode(c);
            chars[i] = transform.encode(code - (base + base + base + i));
            i++;
        }
        // The exception message is the prefix built in the loop followed by the requested id.
        throw new GeneralSecurityException(builder.append(new String(chars, 0, i)).append(keyId).toString());
    }

    public void setWrappingKeyId(String wrappingKeyId) {
        // Changing the id matters only before the first wrap or unwrap, because getWrappingKey
        // caches the key it loads.
        this.wrappingKeyId = wrappingKeyId;
    }
}
