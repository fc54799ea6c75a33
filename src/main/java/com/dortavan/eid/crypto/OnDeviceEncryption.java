/*
 * Keeps one symmetric secret key per instance under an alias in a KeyStore that every instance
 * shares, and persists that store to an app-private file protected by a password derived from the
 * device id. The constructor creates and empties the shared store once. loadOrGenerateSecretKey
 * returns the cached key, or loads the store file and reads the alias, or otherwise generates a
 * new key and hands it to saveSecretKey, which writes the whole store back to the file.
 * createCipher builds a transformation string from three parts. Each failure is logged with its
 * own numeric code and rethrown as a bare RuntimeException.
 */
package com.dortavan.eid.crypto;

import android.content.Context;

import com.dortavan.eid.app.EIDApp;
import com.dortavan.eid.configuration.DeviceInfoProvider;
import com.dortavan.eid.utils.LogUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import codec.CharCodec;
import codec.CodePointReader;
import codec.DualKeyDecoder;
import codec.KeyTable;
import codec.LabelDecoder;
import codec.MessageDecoder;
import codec.PairDecoder;
import codec.SeedCounter;
import codec.SeedGenerator;
import codec.SeedProvider;
import codec.SeedSource;
import codec.SeedState;
import codec.SeedValue;
import codec.StringDecoder;
import codec.TextDecoder;

/**
 * Subclasses supply the alias and the test flag; because mKeyStore is static, loading or storing
 * through one instance changes the entries every other instance sees.
 */
public abstract class OnDeviceEncryption {

    /**
     * Set once in the static block and used as the log tag for every error report in this class.
     */
    public static String TAG = "";
    public static final String ANDROID_KEY_STORE;
    /**
     * Null until the first constructor runs; after that it is reused by all instances for the life
     * of the process.
     */
    public static KeyStore mKeyStore;
    public final String mAlias;
    /**
     * Cache of the key for mAlias; it stays null until loadOrGenerateSecretKey or saveSecretKey
     * assigns it, and getSecretKey never fills it.
     */
    public SecretKey secretKey;
    /**
     * Selects which file name getPasswordFileName returns, so test instances and normal instances
     * read and write separate store files.
     */
    public final boolean mFromTest;

    /**
     * Key length in bits passed to KeyGenerator.init when a new key is generated.
     */
    public static final int KEY_SIZE = 128;

    // Decode the obfuscated constants
    static {
        int seed = SeedProvider.get();
        short key = (short) (~-7093 & seed | ~seed & ~0x1bb4);
        // Sized to the input length because each code point yields at most one output character; i
        // records how many entries were filled.
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each character is shifted back by three times the seed-derived key plus its own
            // index, so equal input characters at different positions decode differently.
            chars[i] = codec.encode(codec.decode(codePoint) - (key + key + key + i));
            i++;
        }
        TAG = new String(chars, 0, i);
        int keyStoreSeed = SeedProvider.get();
        ANDROID_KEY_STORE = StringDecoder.decode("", (short) (~-28984 & keyStoreSeed | ~keyStoreSeed & ~0x7137));
    }

    /**
     * Only the first instance creates the store; later instances find mKeyStore set and skip this
     * block.
     */
    public OnDeviceEncryption(boolean isTest, String alias) {
        mFromTest = isTest;
        mAlias = alias;
        if (mKeyStore == null) {
            try {
                mKeyStore = KeyStore.getInstance(getStoreProvider());
                // Loading with a null stream initialises an empty store, which containsAlias,
                // setEntry and store need before they can be used.
                mKeyStore.load(null);
            }
            catch (Exception e) {
                // Codes 70000 to 70007 each mark one step, so the logged code identifies where the
                // failure happened; the original exception is not attached as the cause.
                LogUtils.errorOut(TAG, e.getMessage(), (Throwable) null, null, 70000);
                throw new RuntimeException();
            }
        }
    }

    /**
     * loadOrGenerateSecretKey and saveSecretKey both call this, so a key saved under one mode is
     * only found again under the same mode.
     */
    private String getPasswordFileName() {
        if (mFromTest) {
            short key = (short) (SeedSource.get() ^ 0xfffff446);
            int seed = SeedSource.get();
            return PairDecoder.decodeWithPair("", key, (short) ((seed | 0xffffa86b) & (~seed | ~-22421)));
        }
        int seed = SeedGenerator.get();
        return TextDecoder.decode("", (short) ((seed | 0xffffe730) & (~seed | ~-6352)));
    }

    /**
     * The device id is the password for both the store file and the key entry; if the id changes,
     * KeyStore.load fails the integrity check on the existing file.
     */
    private char[] getSecretKeyPassword(Context context) {
        return new DeviceInfoProvider(context).id().toString().toCharArray();
    }

    /**
     * The platform default type is used for creating the store, and the file is then loaded and
     * written with that same type.
     */
    private String getStoreProvider() {
        return KeyStore.getDefaultType();
    }

    /**
     * Builds a format template character by character, substitutes the three arguments into it in
     * order, and asks Cipher.getInstance for that transformation.
     */
    public Cipher createCipher(String format, String transformation, String secretKeyAlgorithm) {
        int seed = SeedValue.get();
        short base = (short) (~-987 & seed | ~seed & ~0x3da);
        short step = (short) (SeedValue.get() ^ 0xffffadba);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short[] table = KeyTable.values;
            // The modulo wraps the index around the table; with a table of 4 entries, character 5
            // uses entry 1.
            short tableKey = table[i % table.length];
            chars[i] = codec.encode(value - (tableKey ^ (i * step + base)));
            i++;
        }
        String template = String.format(new String(chars, 0, i), format, transformation, secretKeyAlgorithm);
        try {
            return Cipher.getInstance(template);
        }
        catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            LogUtils.errorOut(TAG, e.getMessage(), (Throwable) null, null, 70002);
            throw new RuntimeException();
        }
    }

    /**
     * Checks only the in-memory store, so before any load or save in this process it reports false
     * even when the file holds the alias.
     */
    public boolean doesStoreContainAlias() {
        boolean doesContain;
        try {
            doesContain = mKeyStore.containsAlias(mAlias);
        }
        catch (KeyStoreException e) {
            LogUtils.errorOut(TAG, e.getMessage(), (Throwable) null, null, 70003);
            throw new RuntimeException();
        }

        // The debug message is a prefix, the alias, a separator and the boolean result, in that
        // order.
        StringBuilder log = new StringBuilder();
        int prefixSeed = SeedValue.get();
        short prefixKey = (short) (~-24211 & prefixSeed | ~prefixSeed & ~0x5e92);
        int[] prefixChars = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int i = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            prefixChars[i] = codec.encode(codec.decode(codePoint) - (prefixKey ^ i));
            i++;
        }
        log.append(new String(prefixChars, 0, i)).append(mAlias);

        short separatorKey = (short) (SeedValue.get() ^ 0xffffe155);
        int[] separatorChars = new int["".length()];
        CodePointReader separatorReader = new CodePointReader("");
        int j = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            separatorChars[j] = codec.encode(codec.decode(codePoint) - (separatorKey + j));
            j++;
        }
        String message = log.append(new String(separatorChars, 0, j)).append(doesContain).toString();

        short tagOffset = (short) (SeedProvider.get() ^ 0xffffcf5e);
        int tagSeed = SeedProvider.get();
        short tagKey = (short) ((tagSeed | 0xffffd451) & (~tagSeed | ~-11183));
        int[] tagChars = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int k = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            tagChars[k] = codec.encode(tagOffset + k + codec.decode(codePoint) - tagKey);
            k++;
        }
        LogUtils.debugOut(new String(tagChars, 0, k), message);
        return doesContain;
    }

    // region Generate KeyGenerator
    public SecretKey generateSecretKeyForMarshmallow() {
        // Creates a new key on every call and neither stores it nor assigns the field; the caller
        // must pass it to saveSecretKey to keep it.
        int tagSeed = SeedSource.get();
        String tag = LabelDecoder.decode("", (short) (~-1317 & tagSeed | ~tagSeed & ~0x524));
        int algorithmSeed = SeedGenerator.get();
        int algorithmSeed2 = SeedGenerator.get();
        String algorithm = DualKeyDecoder.decode("",
                (short) ((algorithmSeed | 0xffff8478) & (~algorithmSeed | ~-31624)),
                (short) (~-25841 & algorithmSeed2 | ~algorithmSeed2 & ~0x64f0));
        try {
            final KeyGenerator keyGenerator = KeyGenerator.getInstance(algorithm);
            keyGenerator.init(KEY_SIZE);
            // This local variable shadows the field, so the field stays unchanged here.
            SecretKey secretKey = keyGenerator.generateKey();
            StringBuilder log = new StringBuilder();
            String prefix = PairDecoder.decode("", (short) (SeedGenerator.get() ^ 0xfffff1af));
            LogUtils.debugOut(tag, log.append(prefix).append(mAlias).toString());

            return secretKey;
        } catch (Exception e) {
            LogUtils.errorOut(TAG, e.getMessage(), (Throwable) null, null, 70001);
            throw new RuntimeException();
        }
    }
    // endregion

    public SecretKey getSecretKey() {
        return secretKey;
    }

    // region Secret Load and Save
    public synchronized SecretKey loadOrGenerateSecretKey(Context context) {
        // A cached key is returned at once without reading the file; this branch only logs.
        if (secretKey != null) {
            int tagSeed = SeedProvider.get();
            String tag = MessageDecoder.decode("", (short) ((tagSeed | 0xffffd550) & (~tagSeed | ~-10928)));
            StringBuilder log = new StringBuilder();
            int offsetSeed = SeedState.get();
            short offset = (short) (~4832 & offsetSeed | ~offsetSeed & 0x12e0);
            int keySeed = SeedState.get();
            short key = (short) (~29372 & keySeed | ~keySeed & 0x72bc);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                chars[i] = codec.encode(codec.decode(codePoint) - (offset + i) - key);
                i++;
            }
            LogUtils.debugOut(tag, log.append(new String(chars, 0, i)).append(mAlias).toString());
            return secretKey;
        }
        try {
            char[] password = getSecretKeyPassword(context);
            FileInputStream stream = null;
            try {
                // On first use the file does not exist, so openFileInput throws
                // FileNotFoundException and the key is generated below.
                stream = context.openFileInput(getPasswordFileName());
                // Loading replaces every entry in the shared in-memory store with the file's
                // contents, not just this alias.
                mKeyStore.load(stream, password);
                // getKey returns null when the alias is absent, which leads to generation the same
                // way a missing file does.
                secretKey = (SecretKey) mKeyStore.getKey(mAlias, password);
                stream.close();
            }
            catch (FileNotFoundException | UnrecoverableKeyException e) {
                secretKey = null;
                if (stream != null) {
                    stream.close();
                }
            }
            catch (Exception e) {
                LogUtils.errorOut(TAG, e.getMessage(), (Throwable) null, null, 70004);
                throw new RuntimeException();
            }
            if (secretKey == null) {
                short tagKey = (short) (SeedCounter.get() ^ 0x3f39);
                int tagSeed = SeedCounter.get();
                String tag = MessageDecoder.decodeWithPair("", tagKey,
                        (short) ((tagSeed | 0x394) & (~tagSeed | ~916)));
                int messageSeed = SeedCounter.get();
                int messageSeed2 = SeedCounter.get();
                LogUtils.debugOut(tag,
                        DualKeyDecoder.decodeMessage("",
                                (short) ((messageSeed | 0x58f3) & (~messageSeed | ~22771)),
                                (short) ((messageSeed2 | 0x475b) & (~messageSeed2 | ~18267))) + mAlias);
                // Generation comes before saving because saveSecretKey needs the key; saving also
                // writes the file and sets the field.
                secretKey = generateSecretKeyForMarshmallow();
                saveSecretKey(context, secretKey);
            }
            else {
                int tagSeed = SeedState.get();
                short tagKey = (short) ((tagSeed | 0x3454) & (~tagSeed | ~13396));
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int i = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    tagChars[i] = codec.encode(codec.decode(codePoint) - (tagKey + tagKey + i));
                    i++;
                }
                String tag = new String(tagChars, 0, i);
                StringBuilder log = new StringBuilder();
                int prefixSeed = SeedCounter.get();
                short prefixKey = (short) ((prefixSeed | 0x45e2) & (~prefixSeed | ~17890));
                short prefixStep = (short) (SeedCounter.get() ^ 0x42ff);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int j = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    // Each character is offset by its index times the step, XORed with the key, so
                    // the shift changes from position to position.
                    prefixChars[j] = codec.encode(((j * prefixStep) ^ prefixKey) + value);
                    j++;
                }
                LogUtils.debugOut(tag, log.append(new String(prefixChars, 0, j)).append(mAlias).toString());
            }
            // Returns the field, which the load above, or saveSecretKey, has set.
            return secretKey;
        } catch (Exception e) {
            LogUtils.errorOut(TAG, e.getMessage(), (Throwable) null, null, 70005);
            throw new RuntimeException();
        }
    }

    /**
     * Adds or replaces the entry for mAlias, writes the whole store to the file, and only then
     * updates the cached field.
     */
    public synchronized void saveSecretKey(Context context, SecretKey secretKey) {
        KeyStore.SecretKeyEntry secretKeyEntry;
        char[] password = getSecretKeyPassword(context);
        // The same password protects the entry and the store file, matching the single password
        // loadOrGenerateSecretKey uses for both.
        KeyStore.ProtectionParameter secretKeyPP = new KeyStore.PasswordProtection(password);
        secretKeyEntry = new KeyStore.SecretKeyEntry(secretKey);
        try {
            // If setEntry fails, nothing is written to the file and the cached field keeps its old
            // value.
            mKeyStore.setEntry(mAlias, secretKeyEntry, secretKeyPP);
        }
        catch (KeyStoreException e) {
            LogUtils.errorOut(TAG, e.getMessage(), (Throwable) null, null, 70006);
            throw new RuntimeException();
        }

        try {
            FileOutputStream stream;
            // MODE_PRIVATE overwrites the file, and store writes every entry currently in the
            // shared store, including other aliases.
            stream = context.openFileOutput(getPasswordFileName(), Context.MODE_PRIVATE);
            mKeyStore.store(stream, password);
            // The field is set before close, so if close throws, the field is already updated even
            // though code 70007 is logged.
            this.secretKey = secretKey;
            stream.close();

            int tagSeed = SeedGenerator.get();
            short tagKey = (short) ((tagSeed | 0xffffe279) & (~tagSeed | ~-7559));
            int[] tagChars = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int i = 0;
            while (tagReader.hasNext()) {
                int codePoint = tagReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                tagChars[i] = codec.encode(codec.decode(codePoint) - (tagKey + tagKey + tagKey + i));
                i++;
            }
            String tag = new String(tagChars, 0, i);
            StringBuilder log = new StringBuilder();
            int prefixSeed = SeedGenerator.get();
            short prefixKey = (short) (~-563 & prefixSeed | ~prefixSeed & ~0x232);
            int[] prefixChars = new int["".length()];
            CodePointReader prefixReader = new CodePointReader("");
            int j = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                prefixChars[j] = codec.encode(prefixKey + prefixKey + j + value);
                j++;
            }
            LogUtils.debugOut(tag, log.append(new String(prefixChars, 0, j)).append(mAlias).toString());
        } catch (Exception e) {
            LogUtils.errorOut(TAG, e.getMessage(), (Throwable) null, null, 70007);
            throw new RuntimeException();
        }
    }
    // endregion
}
