/*
 * Wraps a cipher and a secret key from the base class, and uses one IV that is created on the
 * first run and persisted in DataStorage so that later runs decrypt with the same IV. The static
 * initializer and the constructor rebuild the tag, alias and cipher-name strings at runtime,
 * shifting each character by a key derived from a source value. The constructor has to build the
 * cipher before it handles the IV, because the IV length comes from the cipher's block size. Only
 * after that is the IvParameterSpec fixed. encrypt and decrypt pass the key, the shared cipher and
 * that spec to this instance's SymmetricEncryption helper.
 */
package com.dortavan.eid.crypto;

import android.content.Context;

import com.dortavan.legacy.data.DataStorage;

import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import codec.BiasSource;
import codec.CharCodec;
import codec.CodePointReader;
import codec.KeyDecoder;
import codec.KeyTable;
import codec.LabelDecoder;
import codec.MaskSource;
import codec.NameDecoder;
import codec.OffsetSource;
import codec.PadSource;
import codec.SaltSource;
import codec.ShiftSource;
import codec.StringDecoder;
import codec.TextDecoder;

/**
 * OnDeviceEncryption implementation whose IV is generated once, kept in DataStorage and
 * reused for every encryption and decryption.
 * <p>
 * The other implementation is OnDeviceEncryptionMarshmallowValues.
 */
@SuppressWarnings("unused")
public final class OnDeviceEncryptionMarshmallowKeys extends OnDeviceEncryption {

    /** Standard Application Info Variable(s) **/
    public static final String TAG;

    public static final String ALIAS;

    public static final String DATA_STORAGE_IV_KEY;

    public static final String ALIAS_FOR_TEST;

    /** Singleton Variable **/
    public static OnDeviceEncryptionMarshmallowKeys mSingleInstance;

    /** Persistent Data **/
    public final DataStorage mDataStorage;

    /** Cryptographic Variable(s) **/
    public final IvParameterSpec mIvParameterSpec;
    /**
     * Built once in the constructor and reused by every encrypt and decrypt call. Its block size
     * also sets the IV length.
     */
    public final Cipher mCipher;

    /**
     * Each instance owns its own helper, so the helper's synchronized methods serialize the calls
     * made through this instance.
     */
    public final ISymmetricEncryption mSymmetricEncryption = new SymmetricEncryption();

    // The constants are stored encoded and decoded when the class is loaded.
    static {
        // (~p & s) | (~s & ~p) keeps the bits where s and p agree, so the tag key is the
        // complement of the mask value XORed with the pattern.
        int tagSeed = MaskSource.value();
        short tagKey = (short) (~-27405 & tagSeed | ~tagSeed & ~0x6b0c);
        int[] tagCodePoints = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagIndex = 0;
        // Each code point becomes a value through the codec chosen for it, and is then shifted
        // down by 3 * key + index. With key 4 at index 2 the sum is 12 + 2 = 14, so a value of 20
        // becomes 6.
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = tagKey + tagKey + tagKey;
            int carry = tagIndex;
            // Adds the index without using +. XOR gives the bits without carries and the AND
            // shifted left gives the carries, repeating until no carry is left.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            tagCodePoints[tagIndex] = codec.fromValue(value - sum);
            int increment = 1;
            // The same carry loop with 1, so tagIndex grows by exactly one per character and ends
            // as the decoded length.
            while (increment != 0) {
                int partial = tagIndex ^ increment;
                increment = (tagIndex & increment) << 1;
                tagIndex = partial;
            }
        }
        // Only the filled prefix of the array is turned into the string.
        TAG = new String(tagCodePoints, 0, tagIndex);
        // (s | p) & (~s | ~p) equals s XOR p, so the decoder key is the salt value XORed with the
        // pattern.
        int saltSeed = SaltSource.value();
        DATA_STORAGE_IV_KEY = StringDecoder.decode("",
                (short) ((saltSeed | 0x5912) & (~saltSeed | ~22802)));
        // Both the key and the step come from OffsetSource, and each character is shifted down by
        // (index * step) XOR key.
        short testKey = (short) (OffsetSource.value() ^ 0xffffc05b);
        int testSeed = OffsetSource.value();
        short testStep = (short) ((testSeed | 0xfffff4c5) & (~testSeed | ~-2875));
        int[] testCodePoints = new int["".length()];
        CodePointReader testReader = new CodePointReader("");
        int testIndex = 0;
        while (testReader.hasNext()) {
            int codePoint = testReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int scaled = testIndex * testStep;
            // With step 3 and key 5 at index 2, scaled is 6 and 6 XOR 5 is 3, so 3 is subtracted
            // from the value.
            testCodePoints[testIndex] = codec.fromValue(value - ((scaled | testKey) & (~scaled | ~testKey)));
            int increment = 1;
            while (increment != 0) {
                int partial = testIndex ^ increment;
                increment = (testIndex & increment) << 1;
                testIndex = partial;
            }
        }
        ALIAS_FOR_TEST = new String(testCodePoints, 0, testIndex);
        // As with the tag, the key is the complement of the bias value XORed with the pattern.
        int biasSeed = BiasSource.value();
        ALIAS = TextDecoder.decode("",
                (short) (~-14087 & biasSeed | ~biasSeed & ~0x3706));
    }

    /** ********************************************************************************************
     * Constructors.
     **********************************************************************************************/
    public OnDeviceEncryptionMarshmallowKeys(Context appContext, boolean isTest) {
        // resolveKeyName is static because it runs before the superclass constructor finishes,
        // when no instance state can be used. isTest selects which decoded key name the base class
        // receives.
        super(isTest, resolveKeyName(isTest));

        // Fetched before the IV steps below, which read from and write to this storage.
        mDataStorage = DataStorage.getInstance(appContext);

        // Each character is shifted down by key + index, since (a & b) + (a | b) equals a + b. The
        // key is the complement of the offset value XORed with the pattern.
        int offsetSeed = OffsetSource.value();
        short algorithmKey = (short) (~-5386 & offsetSeed | ~offsetSeed & ~0x1509);
        int[] algorithmCodePoints = new int["".length()];
        CodePointReader algorithmReader = new CodePointReader("");
        int algorithmIndex = 0;
        while (algorithmReader.hasNext()) {
            int codePoint = algorithmReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            algorithmCodePoints[algorithmIndex] = codec.fromValue(codec.toValue(codePoint)
                    - ((algorithmKey & algorithmIndex) + (algorithmKey | algorithmIndex)));
            algorithmIndex++;
        }
        String algorithm = new String(algorithmCodePoints, 0, algorithmIndex);
        // The block mode decoder takes a key and a step, each derived from a separate BiasSource
        // value.
        int firstBias = BiasSource.value();
        int secondBias = BiasSource.value();
        String blockMode = TextDecoder.decodeWithStep("", (short) ((firstBias | 0xffffd048) & (~firstBias | ~-12216)),
                (short) (~-32388 & secondBias | ~secondBias & ~0x7e83));
        // The padding key is the bias value XORed with the pattern. Each character becomes value +
        // 3 * key + index: the sum starts at key + key, and the carry loops add the key, the index
        // and the value. With key 2, index 1 and value 10 the result is 6 + 1 + 10 = 17.
        int paddingSeed = BiasSource.value();
        short paddingKey = (short) ((paddingSeed | 0xffffb13b) & (~paddingSeed | ~-20165));
        int[] paddingCodePoints = new int["".length()];
        CodePointReader paddingReader = new CodePointReader("");
        int paddingIndex = 0;
        while (paddingReader.hasNext()) {
            int codePoint = paddingReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = (paddingKey & paddingKey) + (paddingKey | paddingKey);
            int carry = paddingKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int total = (sum & paddingIndex) + (sum | paddingIndex);
            while (value != 0) {
                int partial = total ^ value;
                value = (total & value) << 1;
                total = partial;
            }
            paddingCodePoints[paddingIndex] = codec.fromValue(total);
            // (i & 1) + (i | 1) equals i + 1.
            paddingIndex = (paddingIndex & 1) + (paddingIndex | 1);
        }
        // mCipher must be assigned here, before generateIV, which sizes the IV from it.
        mCipher = createCipher(algorithm, blockMode, new String(paddingCodePoints, 0, paddingIndex));

        loadOrGenerateSecretKey(appContext);

        int shiftSeed = ShiftSource.value();
        byte[] iv;

        // A stored IV is reused, so data encrypted in earlier runs still decrypts. Otherwise a new
        // IV is generated and saved at once, so that later instances find it.
        if (mDataStorage.containsKey(NameDecoder.decodeWithStep("",
                (short) ((shiftSeed | 0x515a) & (~shiftSeed | ~20826)), (short) (ShiftSource.value() ^ 0x57e4))))
            iv = loadIV();
        else {
            iv = generateIV(); saveIV(iv);
        }

        // Assigned last and never replaced, so every encrypt and decrypt uses this one IV.
        mIvParameterSpec = new IvParameterSpec(iv);
    }

    /**
     * Test runs shift each character down by a repeating KeyTable entry combined with index * step
     * and a key. Other runs take the name from NameDecoder, with a key that is the mask value
     * XORed with a pattern.
     */
    private static String resolveKeyName(boolean isTest) {
        String keyName;
        if (isTest) {
            int firstMask = MaskSource.value();
            // The key is the complement of the mask value XORed with its pattern, and the step is
            // the second mask value XORed with its pattern.
            short key = (short) (~-17235 & firstMask | ~firstMask & ~0x4352);
            int secondMask = MaskSource.value();
            short step = (short) ((secondMask | 0xffffc7be) & (~secondMask | ~-14402));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // KeyTable must not be empty, because the index is taken modulo its length and the
                // entries repeat every table.length characters.
                short[] table = KeyTable.values;
                short tableKey = table[index % table.length];
                int scaled = index * step;
                // Because + binds tighter than ^, the shift is tableKey XOR (scaled + key). At
                // index 2 with step 3, key 1 and tableKey 4 this is 4 XOR 7 = 3.
                codePoints[index] = codec.fromValue(value - (tableKey ^ (scaled & key) + (scaled | key)));
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            keyName = new String(codePoints, 0, index);
        } else {
            keyName = NameDecoder.decode("",
                    (short) (MaskSource.value() ^ 0xffffce79));
        }
        return keyName;
    }

    /** ********************************************************************************************
     * Initialization.
     **********************************************************************************************/
    private byte[] generateIV() {
        // One IV byte per cipher block byte, so mCipher must already be set.
        byte[] iv = new byte[mCipher.getBlockSize()];

        SecureRandom random = new SecureRandom();
        // SecureRandom fills every byte of the array.
        random.nextBytes(iv);

        return iv;
    }

    private byte[] loadIV() {
        int padSeed = PadSource.value();
        // DataStorage.decode turns the stored string back into IV bytes.
        byte[] iv = DataStorage.decode(mDataStorage.getString(LabelDecoder.decode("",
                (short) (~-11236 & padSeed | ~padSeed & ~0x2be3))));
        return iv;
    }

    private void saveIV(byte[] bytes) {
        // putString stores text, so the IV bytes are first encoded to a string.
        String ivEncoded = DataStorage.encode(bytes);
        int offsetSeed = OffsetSource.value();
        mDataStorage.putString(KeyDecoder.decode("", (short) (~-25877 & offsetSeed | ~offsetSeed & ~0x6514)),
                ivEncoded);
    }

    /** ********************************************************************************************
     * AlgorithmParameterSpec Methods.
     **********************************************************************************************/
    public AlgorithmParameterSpec getAlgorithmParameterSpec() {
        // Returns the same spec object every time, because it is built once in the constructor.
        return mIvParameterSpec;
    }

    /** ********************************************************************************************
     * Other Interface Methods.
     **********************************************************************************************/
    public String decrypt(byte[] crypt) {
        // Decryption must use the IV that encryption used. Here that is the stored one, so no IV
        // travels with the ciphertext.
        return mSymmetricEncryption.decrypt(crypt, secretKey, mCipher, mIvParameterSpec);
    }

    public byte[] encrypt(String text) {
        return mSymmetricEncryption.encrypt(text, secretKey, mCipher, mIvParameterSpec);
    }

    public Cipher getCipher() {
        // Each encrypt and decrypt call reinitializes this same cipher, so its mode reflects the
        // most recent call.
        return mCipher;
    }

    /** ********************************************************************************************
     * Static Methods.
     **********************************************************************************************/
    public static OnDeviceEncryptionMarshmallowKeys getInstance(Context appContext, boolean isTest) {
        // A test request always builds a new instance and replaces the cached one. Otherwise the
        // first instance is kept, and the arguments of later calls are ignored.
        if (isTest || mSingleInstance == null)
            mSingleInstance = new OnDeviceEncryptionMarshmallowKeys(appContext, isTest);

        return mSingleInstance;
    }

}
