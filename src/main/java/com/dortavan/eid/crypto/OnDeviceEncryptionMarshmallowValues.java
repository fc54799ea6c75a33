/*
 * Encrypts and decrypts strings with a cipher whose algorithm, block mode and padding names are
 * decoded at runtime, using a secret key that the base class loads or generates. No IV is stored.
 * encrypt lets the cipher pick one and returns it with the ciphertext in an Encrypted value, and
 * decrypt rebuilds a GCMParameterSpec from the IV the caller passes back. The static initializer
 * decodes the tag and alias constants, and the constructor builds the cipher before key setup
 * runs.
 */
package com.dortavan.eid.crypto;

import android.content.Context;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import codec.BiasSource;
import codec.CharCodec;
import codec.CodePointReader;
import codec.KeyDecoder;
import codec.KeySource;
import codec.MaskSource;
import codec.NameDecoder;
import codec.OffsetSource;
import codec.PadSource;
import codec.SaltSource;
import codec.StringDecoder;
import codec.TagDecoder;

/**
 * OnDeviceEncryption implementation that lets the cipher choose a new IV for each encryption.
 * The IV is returned together with the ciphertext and must be passed back for decryption.
 * <p>
 * The other implementation is OnDeviceEncryptionMarshmallowKeys.
 */
@SuppressWarnings("unused")
public final class OnDeviceEncryptionMarshmallowValues extends OnDeviceEncryption {

    /** Standard Application Info Variable(s) **/
    public static final String TAG;

    public static final String ALIAS;

    public static final String ALIAS_FOR_TEST;

    /** Singleton Variable **/
    public static OnDeviceEncryptionMarshmallowValues mSingleInstance;

    /** Cryptographic Variable(s) **/
    public final Cipher mCipher;

    /**
     * The helper's synchronized methods lock this helper, which belongs to this instance alone.
     */
    public final ISymmetricEncryption mSymmetricEncryption = new SymmetricEncryption();

    // The constants are stored encoded and decoded when the class is loaded.
    static {
        // The tag key is the complement of the first offset value XORed with its pattern, and the
        // step is the second offset value XORed with its pattern.
        int firstOffset = OffsetSource.value();
        int secondOffset = OffsetSource.value();
        TAG = TagDecoder.decodeWithStep("",
                (short) (~-17332 & firstOffset | ~firstOffset & ~0x43b3),
                (short) ((secondOffset | 0xffff9674) & (~secondOffset | ~-27020)));
        // Both arguments come from SaltSource through an XOR with a pattern, since (s | p) & (~s |
        // ~p) equals s XOR p.
        short testKey = (short) (SaltSource.value() ^ 0x3e);
        int saltSeed = SaltSource.value();
        ALIAS_FOR_TEST = KeyDecoder.decodeWithStep("", testKey,
                (short) ((saltSeed | 0x2902) & (~saltSeed | ~10498)));
        // The key and the offset each come from a separate KeySource value XORed with its own
        // pattern.
        ALIAS = NameDecoder.decodeWithOffset("", (short) (KeySource.value() ^ 0x3917),
                (short) (KeySource.value() ^ 0x4c4b));
    }

    /** ********************************************************************************************
     * Constructors.
     **********************************************************************************************/
    public OnDeviceEncryptionMarshmallowValues(Context appContext, boolean isTest) {
        // resolveKeyName is static because it runs before the superclass constructor finishes,
        // when no instance state is available.
        super(isTest, resolveKeyName(isTest));

        int maskSeed = MaskSource.value();
        // The key is the mask value XORed with the pattern. The expression for mixed equals index
        // XOR key, and (m & v) + (m | v) equals m + v. So with key 5 at index 3 the shift is 6,
        // and a value of 10 becomes 16.
        short algorithmKey = (short) ((maskSeed | 0xfffffbbe) & (~maskSeed | ~-1090));
        int[] algorithmCodePoints = new int["".length()];
        CodePointReader algorithmReader = new CodePointReader("");
        int algorithmIndex = 0;
        while (algorithmReader.hasNext()) {
            int codePoint = algorithmReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int mixed = ~algorithmIndex & algorithmKey | ~algorithmKey & algorithmIndex;
            algorithmCodePoints[algorithmIndex] = codec.fromValue((mixed & value) + (mixed | value));
            algorithmIndex++;
        }
        String algorithm = new String(algorithmCodePoints, 0, algorithmIndex);
        int saltSeed = SaltSource.value();
        // (~p & s) | (~s & p) equals s XOR p. Each character is then shifted down by 3 * key +
        // index. With key 2 at index 1 this is 7, so a value of 9 becomes 2.
        short modeKey = (short) (~4133 & saltSeed | ~saltSeed & 0x1025);
        int[] modeCodePoints = new int["".length()];
        CodePointReader modeReader = new CodePointReader("");
        int modeIndex = 0;
        while (modeReader.hasNext()) {
            int codePoint = modeReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = modeKey + modeKey + modeKey;
            int carry = modeIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            modeCodePoints[modeIndex] = codec.fromValue(value - sum);
            // (i & 1) + (i | 1) equals i + 1, so the index advances by one per character.
            modeIndex = (modeIndex & 1) + (modeIndex | 1);
        }
        String blockMode = new String(modeCodePoints, 0, modeIndex);
        // The padding decoder key is the bias value XORed with the pattern.
        int biasSeed = BiasSource.value();
        mCipher = createCipher(algorithm, blockMode,
                StringDecoder.decode("", (short) ((biasSeed | 0xffffe878) & (~biasSeed | ~-6024))));

        // Runs once the cipher exists. No IV is prepared here, because each encryption gets its
        // own.
        loadOrGenerateSecretKey(appContext);
    }

    private static String resolveKeyName(boolean isTest) {
        String keyName;
        if (isTest) {
            // The carry loop doubles the key, so each character is shifted down by 2 * key +
            // index. With key 3 at index 1 the shift is 7.
            short key = (short) (SaltSource.value() ^ 0x630);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints[index] = codec.fromValue(value - ((sum & index) + (sum | index)));
                index++;
            }
            keyName = new String(codePoints, 0, index);
        } else {
            // Here the shift is added: the value grows by (index * step) XOR key. With step 2 and
            // key 1 at index 3 the shift is 6 XOR 1 = 7.
            short key = (short) (PadSource.value() ^ 0xffffc019);
            int padSeed = PadSource.value();
            short step = (short) (~-26293 & padSeed | ~padSeed & ~0x66b4);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int scaled = index * step;
                codePoints[index] = codec.fromValue(((scaled | key) & (~scaled | ~key)) + value);
                index++;
            }
            keyName = new String(codePoints, 0, index);
        }
        return keyName;
    }

    /** ********************************************************************************************
     * AlgorithmParameterSpec Methods.
     **********************************************************************************************/
    public AlgorithmParameterSpec getAlgorithmParameterSpec(byte[] iv) {
        // 128-bit authentication tag length.
        return new GCMParameterSpec(128, iv);
    }

    /** ********************************************************************************************
     * Other Interface Methods.
     **********************************************************************************************/
    public SymmetricEncryption.Encrypted encrypt(String text) {
        // The cipher chooses a fresh IV for this call. Callers must keep the returned IV with the
        // ciphertext, because decrypt needs it.
        return mSymmetricEncryption.encrypt(text, secretKey, mCipher);
    }

    public String decrypt(byte[] crypt, byte[] iv) {
        // The IV must be the one returned with this ciphertext. Otherwise the GCM tag check fails,
        // and the helper turns that failure into a RuntimeException.
        return mSymmetricEncryption.decrypt(crypt, secretKey, mCipher, getAlgorithmParameterSpec(iv));
    }

    public Cipher getCipher() {
        // Each call reinitializes this shared cipher, so its mode reflects the most recent call.
        return mCipher;
    }

    /** ********************************************************************************************
     * Static Methods.
     **********************************************************************************************/
    public static OnDeviceEncryptionMarshmallowValues getInstance(Context appContext, boolean isTest) {
        // A test request always replaces the cached instance. Otherwise the first instance is
        // returned, and later arguments are ignored.
        if (isTest || mSingleInstance == null)
            mSingleInstance = new OnDeviceEncryptionMarshmallowValues(appContext, isTest);

        return mSingleInstance;
    }

}
