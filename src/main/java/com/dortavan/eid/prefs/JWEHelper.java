/*
 * Encrypts a JSON payload into a JSON object of base64 parts shaped like a JWE. SecureRandom
 * supplies a 32-byte content key, a 16-byte IV and a 32-byte MAC key. RSAEncryption.encodeJson
 * turns the content key, IV and payload into cipher text, while the MAC key and content key are
 * joined and RSA-encrypted under the caller's public key. A MAC tag covers the AAD, IV, cipher
 * text and AAD bit length, and JweJsonBuilder writes every part under names computed at run time,
 * adding a state field for REGISTER. renderEncryptJson first wraps the payload with
 * EncryptedJWSWrapper and then runs the same pipeline, and failures surface as JWEException with a
 * purpose-dependent code.
 */
package com.dortavan.eid.prefs;

import android.util.Base64;

import com.dortavan.eid.aamva.pdf417.model.Document;
import com.dortavan.eid.app.EIDApp;
import com.dortavan.eid.utils.EncryptedJWSWrapper;
import com.dortavan.eid.utils.EncryptionPurpose;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.SystemProbe;
import app.reflect.RandomBits;
import app.reflect.AppUtils;
import app.reflect.CharReader;
import app.reflect.KeyTable;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.RandomSource;
import app.reflect.SecurityUtils;
import app.reflect.SystemUtils;
import app.reflect.SeedRandom;
import app.reflect.MixRandom;
import app.reflect.NetUtil;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.Transform;
import app.reflect.RandomSeeds;
import app.reflect.MersenneRandom;

/** Converts JSON to JWE JSON. */
public class JWEHelper {

    /**
     * One RSAEncryption instance per helper does the symmetric encryption, the RSA encryption of
     * the joined keys and the MAC computation for every call.
     */
    public final RSAEncryption mRSAEncryption = new RSAEncryption();
    /**
     * Chooses the codes from encryptionErrorCode and rsaErrorCode, and is passed to JweJsonBuilder
     * where it picks field names and whether a state field is written.
     */
    public final EncryptionPurpose purpose;

    public JWEHelper(EncryptionPurpose purpose) {
        this.purpose = purpose;
    }

    /**
     * Returns null for null input instead of throwing; NO_WRAP means no line breaks, and the
     * standard alphabet keeps '+', '/' and '=' padding, so 16 bytes give 24 characters.
     */
    public static String base64EncodedStringFromByte(byte[] data) {
        String encodedString = null;
        if (data != null) {
            encodedString = Base64.encodeToString(data, Base64.NO_WRAP);
        }
        return encodedString;
    }

    /**
     * Each call makes a new SecureRandom and fills exactly byteCount bytes; callers request 32 for
     * keys and 16 for the IV.
     */
    private byte[] generateKeyHandle(int byteCount) {
        SecureRandom random = new SecureRandom();
        byte[] keyBytes = new byte[byteCount];
        random.nextBytes(keyBytes);
        return keyBytes;
    }

    /**
     * The MAC key goes first and the encryption key second, the reverse of the parameter order;
     * with two 32-byte keys the MAC key fills bytes 0 to 31 and the encryption key bytes 32 to 63,
     * and the receiver must split in that order.
     */
    private byte[] combineKeys(byte[] encryptionKey, byte[] macKey) {
        int size = encryptionKey.length + macKey.length;
        byte[] encodedData = new byte[size];
        System.arraycopy(macKey, 0, encodedData, 0, macKey.length);
        System.arraycopy(encryptionKey, 0, encodedData, 0 + macKey.length, encryptionKey.length);
        return encodedData;
    }

    private byte[] encryptCombinedKey(byte[] combinedKey, String rsaPublicKey) throws RSAEncryption.RSAException {
        return mRSAEncryption.encryptCombinedKey(combinedKey, rsaPublicKey);
    }

    /**
     * Lays out the MAC input as AAD bytes, IV, cipher text, then an 8-byte count of AAD bits, and
     * passes it with the MAC key to macHashSigningData. Example: 10 AAD bytes, a 16-byte IV and 48
     * cipher bytes make an 82-byte buffer whose last 8 bytes hold 80.
     */
    private byte[] computeTag(JSONObject inputJsonObject, byte[] key, byte[] iv,
                              byte[] cipherText) throws RSAEncryption.RSAException {
        // Length in bits, bytes times Byte.SIZE (8); a null AAD gives 0, so the trailing field is
        // eight zero bytes.
        long long_len = inputJsonObject == null ? 0 :
                inputJsonObject.toString().getBytes().length * Byte.SIZE;
        // Byte count of the same serialization copied below; the JSON is serialized separately
        // each time, so the copy relies on toString and getBytes giving identical bytes on every
        // call.
        int lenAAD = inputJsonObject == null ? 0 :
                inputJsonObject.toString().getBytes().length;

        // ByteBuffer is big-endian by default, so the most significant byte of the bit count comes
        // first.
        byte[] len = ByteBuffer.allocate(8)
                .putLong(long_len).array();
        int lenKey = iv.length;
        int lenCipher = cipherText.length;
        byte[] tagSignatureData = new byte[lenAAD +
                lenKey +
                lenCipher +
                len.length];
        // With a null AAD nothing is copied here and the IV starts at offset 0.
        if (inputJsonObject != null)
            System.arraycopy(inputJsonObject.toString().getBytes(), 0, tagSignatureData, 0, lenAAD);
        System.arraycopy(iv, 0, tagSignatureData, 0 + lenAAD, lenKey);
        System.arraycopy(cipherText, 0, tagSignatureData, 0 + lenAAD + lenKey, lenCipher);
        System.arraycopy(len, 0, tagSignatureData, lenAAD +
                lenKey +
                lenCipher, len.length);
        // The tag length is whatever macHashSigningData returns; nothing here fixes it.
        return mRSAEncryption.macHashSigningData(key, tagSignatureData);
    }

    /**
     * All encryption of the serialized JSON with this key and IV happens inside
     * RSAEncryption.encodeJson.
     */
    private byte[] makeCipherTextFromData(JSONObject jsonData, byte[] key, byte[] iv)
            throws RSAEncryption.RSAException {
        return mRSAEncryption.encodeJson(key, iv, jsonData);
    }

    /**
     * Builds a header with two string entries whose names and values are computed at run time from
     * key() results XORed with constants; the second value is computed inline. A failing put is
     * rethrown as JWEException with the purpose's encryption code.
     */
    private JSONObject makeJWEProtectedHeader() throws JWEException {
        JSONObject headerObjectData = new JSONObject();
        int firstKeySeed = SeedVault.key();
        String firstKey = ReflectiveCipherHelper.decode("", (short) (firstKeySeed ^ 0x36ba));
        int firstValueSeed = RandomSource.key();
        int firstValueSalt = RandomSource.key();
        String firstValue = SystemProbe.decode("", (short) (firstValueSeed ^ 0x4d3c),
                (short) (firstValueSalt ^ 0x10e6));
        int secondKeySeed = StateMixer.key();
        String secondKey = NetUtil.decode("", (short) (secondKeySeed ^ 0x5334));
        int secondValueSeed = StateMixer.key();
        short secondValueShift = (short) (secondValueSeed ^ 0x5db);
        // Decodes the obfuscated value with the shared key table.
        int[] valueCodes = new int["".length()];
        CharReader valueReader = new CharReader("");
        int valueIndex = 0;
        // Each character read gets a numeric code from its Transform, has a per-index mask added,
        // and is turned back into a character; exactly as many codes are written as characters
        // read.
        while (valueReader.hasNext()) {
            int ch = valueReader.next();
            Transform transform = Transform.forChar(ch);
            int code = transform.toCode(ch);
            // The modulo cycles through KeyTable.keys so the index stays in range for text longer
            // than the table.
            short tableKey = KeyTable.keys[valueIndex % KeyTable.keys.length];
            // For index i the mask is tableKey XOR (2*shift + i), so adjacent characters get
            // different offsets even when a table entry repeats.
            int mask = tableKey ^ (secondValueShift + secondValueShift + valueIndex);
            valueCodes[valueIndex] = transform.fromCode(mask + code);
            valueIndex++;
        }
        // valueCodes holds code points, and only the first valueIndex of them form the string.
        String secondValue = new String(valueCodes, 0, valueIndex);
        try {
            headerObjectData
                    .put(firstKey, firstValue)
                    .put(secondKey, secondValue);
        } catch (Exception e) {
            int errorCode = encryptionErrorCode();
            short messageShift = (short) (RandomSeeds.key() ^ 0xffff99e8);
            short messageOffset = (short) (RandomSeeds.key() ^ 0xffffa3df);
            int[] messageCodes = new int["".length()];
            CharReader messageReader = new CharReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
                int ch = messageReader.next();
                Transform transform = Transform.forChar(ch);
                int code = transform.toCode(ch);
                messageCodes[messageIndex] =
                        transform.fromCode(code - (messageShift + messageIndex) - messageOffset);
                messageIndex++;
            }
            String logMessage = new String(messageCodes, 0, messageIndex);
            // The caught exception is stored in the throwable field, not as the Java cause.
            throw new JWEException(e, logMessage, errorCode);
        }
        return headerObjectData;
    }

    /**
     * REGISTER, AUTHENTICATE and any other purpose map to three distinct codes for failures not
     * raised as RSAException; each is one below the matching rsaErrorCode value, e.g. REGISTER
     * gives 0xEBD2 here and 0xEBD3 there.
     */
    private int encryptionErrorCode() {
        switch (purpose) {
            case REGISTER:
                return 0xEBD2;
            case AUTHENTICATE:
                return 0xEC60;
            default:
                return 0xECBC;
        }
    }

    /**
     * Used only when RSAEncryption throws RSAException, so a caller can tell failures reported by
     * RSAEncryption from all other failures by code.
     */
    private int rsaErrorCode() {
        switch (purpose) {
            case REGISTER:
                return 0xEBD3;
            case AUTHENTICATE:
                return 0xEC61;
            default:
                return 0xECBD;
        }
    }

    /**
     * Creates encrypt model Json computing its components i.e. CIPHER_TEXT ENCRYPTED_KEY IV TAG
     *
     * @param jsonData Valid JSON.
     * @param inputJsonObject Valid JSON as AAD (Additional Authenticated Data).
     * @param publicKeyString RSA public key.
     * @return Encrypted JSON Object.
     * @throws JWEException Throws JWEException.
     */
    public JSONObject encryptJson(JSONObject jsonData, JSONObject inputJsonObject,
                                  String publicKeyString) throws JWEException {

        // Three independent random values: 32-byte content key, 16-byte IV, 32-byte MAC key.
        byte[] encryptionKey = generateKeyHandle(32);
        byte[] encryptedKeyIV = generateKeyHandle(16);
        byte[] macKey = generateKeyHandle(32);

        try {
            // The cipher text has to exist before the builder chain because the tag is computed
            // over it.
            byte[] cipher = makeCipherTextFromData(jsonData, encryptionKey, encryptedKeyIV);
            // Chained calls run in order and the first failure skips the rest; inputJsonObject is
            // serialized directly here, so a null AAD throws NullPointerException, which the
            // generic catch reports with the encryption code.
            JweJsonBuilder jweJsonBuilder = new JweJsonBuilder(purpose)
                    .withAad(inputJsonObject.toString().getBytes())
                    .withJweHeader(makeJWEProtectedHeader())
                    .withEncryptedKey(createEncryptedKey(publicKeyString, macKey, encryptionKey))
                    .withIv(encryptedKeyIV)
                    .withTag(computeTag(inputJsonObject, macKey, encryptedKeyIV, cipher))
                    .withCipherText(cipher);
            // A JSONException from writing the parts also ends in the generic catch.
            return jweJsonBuilder.createJweJson();
        } catch (RSAEncryption.RSAException e) {
            // Keeps the RSA layer's throwable and message and only supplies the purpose's RSA
            // code.
            throw new JWEException(e.throwable, e.logMessage, rsaErrorCode());
        } catch (Exception e) {
            // Every other exception, including a JWEException thrown by makeJWEProtectedHeader, is
            // rewrapped here with the encryption code and a message computed at run time.
            int errorCode = encryptionErrorCode();
            short messageShift = (short) (MersenneRandom.key() ^ 0xffffed03);
            int messageSeed = MersenneRandom.key();
            String logMessage = AppUtils.decode("", messageShift, (short) (messageSeed ^ ~0x307e));
            throw new JWEException(e, logMessage, errorCode);
        }
    }

    private byte[] createEncryptedKey(String publicKeyString, byte[] macKey, byte[] encryptionKey)
            throws RSAEncryption.RSAException {
        // The RSA call therefore receives both keys at once, MAC key first.
        byte[] combinedKey = combineKeys(encryptionKey, macKey);
        return encryptCombinedKey(combinedKey, publicKeyString);
    }

    /**
     * Holds each part as a base64 string; every with method encodes its bytes and returns the
     * builder for chaining. A part never set, or set from null bytes, stays null.
     */
    public static class JweJsonBuilder {
        public EncryptionPurpose purpose;
        public String jweHeader;
        public String encryptedKey;
        public String iv;
        public String tag;
        public String aad;
        public String cipherText;

        public JweJsonBuilder(EncryptionPurpose purpose) {
            this.purpose = purpose;
        }

        public JweJsonBuilder withAad(byte[] aadData) {
            this.aad = base64EncodedStringFromByte(aadData);
            return this;
        }

        public JweJsonBuilder withJweHeader(JSONObject jweHeaderObject) {
            // The header JSON becomes bytes through the platform default charset, UTF-8 on
            // Android, before encoding.
            this.jweHeader = base64EncodedStringFromByte(jweHeaderObject.toString().getBytes());
            return this;
        }

        public JweJsonBuilder withEncryptedKey(byte[] encryptedKeyData) {
            this.encryptedKey = base64EncodedStringFromByte(encryptedKeyData);
            return this;
        }

        public JweJsonBuilder withIv(byte[] encryptedKeyIV) {
            this.iv = base64EncodedStringFromByte(encryptedKeyIV);
            return this;
        }

        public JweJsonBuilder withTag(byte[] tagData) {
            this.tag = base64EncodedStringFromByte(tagData);
            return this;
        }

        public JweJsonBuilder withCipherText(byte[] cipher) {
            this.cipherText = base64EncodedStringFromByte(cipher);
            return this;
        }

        /**
         * Writes header, encrypted key, AAD, IV, tag and cipher text in that order, each under a
         * name computed at run time; REGISTER computes the header, encrypted key and cipher text
         * names differently from other purposes and appends a state field. A JSONException from
         * put reaches the caller.
         */
        public JSONObject createJweJson() throws JSONException {
            JSONObject jsonObject = new JSONObject();

            // Field names are decoded from obfuscated strings; registration uses its own encoding.
            String headerName;
            // For REGISTER each character code gets (i*step XOR offset) added at index i; other
            // purposes call ReflectiveCipherHelper.decodeText.
            if (purpose == EncryptionPurpose.REGISTER) {
                short headerOffset = (short) (MersenneRandom.key() ^ ~0x42f4);
                short headerStep = (short) (MersenneRandom.key() ^ ~0x1d31);
                int[] headerCodes = new int["".length()];
                CharReader headerReader = new CharReader("");
                int headerIndex = 0;
                while (headerReader.hasNext()) {
                    int ch = headerReader.next();
                    Transform transform = Transform.forChar(ch);
                    int code = transform.toCode(ch);
                    headerCodes[headerIndex] =
                            transform.fromCode((headerIndex * headerStep ^ headerOffset) + code);
                    headerIndex++;
                }
                headerName = new String(headerCodes, 0, headerIndex);
            } else {
                headerName = ReflectiveCipherHelper.decodeText("",
                        (short) (MersenneRandom.key() ^ ~0x6462));
            }
            // org.json put with a null value removes the name instead of storing null, so an unset
            // part is simply absent.
            jsonObject.put(headerName, jweHeader);

            String encryptedKeyName;
            // For REGISTER each code has 3*shift + i subtracted; other purposes call
            // SystemUtils.decode.
            if (purpose == EncryptionPurpose.REGISTER) {
                short keyShift = (short) (SeedRandom.key() ^ 0xffff898a);
                int[] keyCodes = new int["".length()];
                CharReader keyReader = new CharReader("");
                int keyIndex = 0;
                while (keyReader.hasNext()) {
                    int ch = keyReader.next();
                    Transform transform = Transform.forChar(ch);
                    keyCodes[keyIndex] =
                            transform.fromCode(transform.toCode(ch) - (keyShift + keyShift + keyShift + keyIndex));
                    keyIndex++;
                }
                encryptedKeyName = new String(keyCodes, 0, keyIndex);
            } else {
                encryptedKeyName = SystemUtils.decode("", (short) (RandomSeeds.key() ^ 0xffffb37c));
            }
            jsonObject.put(encryptedKeyName, encryptedKey);

            // When renderEncryptJson is given no AAD, aad is null and this put leaves the field
            // out.
            int aadSeed = RandomSeeds.key();
            int aadSalt = RandomSeeds.key();
            jsonObject.put(NetUtil.decodeKeyed("", (short) (aadSeed ^ ~0x1369),
                    (short) (aadSalt ^ 0xffffc51d)), aad);

            // Each code has tableKey XOR (shift + i) subtracted, cycling through KeyTable.keys.
            short ivShift = (short) (RandomBits.key() ^ 0xffff979a);
            int[] ivCodes = new int["".length()];
            CharReader ivReader = new CharReader("");
            int ivIndex = 0;
            while (ivReader.hasNext()) {
                int ch = ivReader.next();
                Transform transform = Transform.forChar(ch);
                int code = transform.toCode(ch);
                short tableKey = KeyTable.keys[ivIndex % KeyTable.keys.length];
                ivCodes[ivIndex] = transform.fromCode(code - (tableKey ^ (ivShift + ivIndex)));
                ivIndex++;
            }
            jsonObject.put(new String(ivCodes, 0, ivIndex), iv);

            // Each code has tableKey XOR (i*step + offset) subtracted, with step and offset from
            // two separate key() results.
            short tagOffset = (short) (MixRandom.key() ^ ~0x71ec);
            short tagStep = (short) (MixRandom.key() ^ 0xffffd42f);
            int[] tagCodes = new int["".length()];
            CharReader tagReader = new CharReader("");
            int tagIndex = 0;
            while (tagReader.hasNext()) {
                int ch = tagReader.next();
                Transform transform = Transform.forChar(ch);
                int code = transform.toCode(ch);
                short tableKey = KeyTable.keys[tagIndex % KeyTable.keys.length];
                tagCodes[tagIndex] = transform.fromCode(code - (tableKey ^ (tagIndex * tagStep + tagOffset)));
                tagIndex++;
            }
            jsonObject.put(new String(tagCodes, 0, tagIndex), tag);

            String cipherTextName;
            // Both branches subtract a per-index amount: REGISTER uses shift XOR i, other purposes
            // shift + i.
            if (purpose == EncryptionPurpose.REGISTER) {
                short cipherShift = (short) (MersenneRandom.key() ^ 0xffff811b);
                int[] cipherCodes = new int["".length()];
                CharReader cipherReader = new CharReader("");
                int cipherIndex = 0;
                while (cipherReader.hasNext()) {
                    int ch = cipherReader.next();
                    Transform transform = Transform.forChar(ch);
                    cipherCodes[cipherIndex] =
                            transform.fromCode(transform.toCode(ch) - (cipherShift ^ cipherIndex));
                    cipherIndex++;
                }
                cipherTextName = new String(cipherCodes, 0, cipherIndex);
            } else {
                short cipherShift = (short) (SeedRandom.key() ^ ~0x4b33);
                int[] cipherCodes = new int["".length()];
                CharReader cipherReader = new CharReader("");
                int cipherIndex = 0;
                while (cipherReader.hasNext()) {
                    int ch = cipherReader.next();
                    Transform transform = Transform.forChar(ch);
                    int code = transform.toCode(ch);
                    cipherCodes[cipherIndex] = transform.fromCode(code - (cipherShift + cipherIndex));
                    cipherIndex++;
                }
                cipherTextName = new String(cipherCodes, 0, cipherIndex);
            }
            jsonObject.put(cipherTextName, cipherText);

            // Only REGISTER adds this field, read from the document EIDApp has cached when the
            // method runs.
            if (purpose == EncryptionPurpose.REGISTER) {
                String stateId = getStateId(EIDApp.getInstance().getCachedDocument().read());
                short stateShift = (short) (MersenneRandom.key() ^ 0xffff944c);
                int stateSeed = MersenneRandom.key();
                jsonObject.put(SecurityUtils.decode("", stateShift, (short) (stateSeed ^ 0xffffec68)), stateId);
            }
            return jsonObject;
        }

        // Uses the document's state unless it equals the decoded excluded value; otherwise the default state code.
        private String getStateId(Document document) {
            // Without a document the method falls straight to the default state code.
            if (document != null) {
                String state = document.getAddress().getState();
                short stateShift = (short) (SeedVault.key() ^ 0x5c28);
                int[] stateCodes = new int["".length()];
                CharReader stateReader = new CharReader("");
                int stateIndex = 0;
                while (stateReader.hasNext()) {
                    int ch = stateReader.next();
                    Transform transform = Transform.forChar(ch);
                    stateCodes[stateIndex] =
                            transform.fromCode(transform.toCode(ch) - (stateShift + stateShift + stateIndex));
                    stateIndex++;
                }
                // String.equals is case-sensitive, so a state differing from the excluded value
                // only in case is returned unchanged.
                if (!state.equals(new String(stateCodes, 0, stateIndex))) {
                    return state;
                }
            }
            // Reached when there is no document or its state equals the excluded value.
            return EIDApp.getDefaultStateCode();
        }
    }


    /***
     * Wraps the data in a JWS Json Object and encrypts it into a JWE Json Object.
     *
     * @param jsonData        Valid JSON.
     * @param inputJsonObject Valid JSON as AAD (Additional Authenticated Data).
     * @param publicKeyString RSA public key.
     * @return Encrypted JSON Oject.
     * @throws JWEException  Throws JWEException.
     */
    public JSONObject renderEncryptJson(JSONObject jsonData, JSONObject inputJsonObject, String publicKeyString)
            throws JWEException {

        // The empty object is replaced by makeJWS; if makeJWS throws, the method exits before
        // using it.
        JSONObject dataObject = new JSONObject();

        // First render JWS Json data.
        try {
            dataObject = new EncryptedJWSWrapper().makeJWS(jsonData);
        } catch (EncryptedJWSWrapper.EncryptionException e) {
            // JWS failures use the fixed code 0xEBD4 whatever the purpose.
            throw new JWEException(e.exception, e.logMessage, 0xEBD4);
        }


        // Same sizes as encryptJson: 32-byte MAC key, 32-byte content key, 16-byte IV.
        byte[] macKey = generateKeyHandle(32);
        byte[] encryptionKey = generateKeyHandle(32);
        byte[] encryptedKeyIV = generateKeyHandle(16);

        try {
            byte[] cipher = makeCipherTextFromData(dataObject, encryptionKey, encryptedKeyIV);
            // Unlike encryptJson, a null inputJsonObject is accepted: the AAD bytes become null so
            // the aad field is omitted, and computeTag uses a zero AAD length.
            JweJsonBuilder jweJsonBuilder = new JweJsonBuilder(purpose)
                    .withAad(inputJsonObject != null ? inputJsonObject.toString().getBytes() : null)
                    .withJweHeader(makeJWEProtectedHeader())
                    .withEncryptedKey(createEncryptedKey(publicKeyString, macKey, encryptionKey))
                    .withIv(encryptedKeyIV)
                    .withTag(computeTag(inputJsonObject, macKey, encryptedKeyIV, cipher))
                    .withCipherText(cipher);
            return jweJsonBuilder.createJweJson();
        } catch (RSAEncryption.RSAException e) {
            // RSA failures still get the purpose-specific code, while all other failures below use
            // 0xEBD4.
            throw new JWEException(e.throwable, e.logMessage, rsaErrorCode());
        } catch (Exception e) {
            // For index i the value added to each code is tableKey XOR (2*shift + i*step).
            short messageShift = (short) (MersenneRandom.key() ^ 0xffff8f72);
            short messageStep = (short) (MersenneRandom.key() ^ 0xffffef77);
            int[] messageCodes = new int["".length()];
            CharReader messageReader = new CharReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
                int ch = messageReader.next();
                Transform transform = Transform.forChar(ch);
                int code = transform.toCode(ch);
                short tableKey = KeyTable.keys[messageIndex % KeyTable.keys.length];
                int mask = messageShift + messageShift + messageIndex * messageStep;
                messageCodes[messageIndex] = transform.fromCode((tableKey ^ mask) + code);
                messageIndex++;
            }
            String logMessage = new String(messageCodes, 0, messageIndex);
            throw new JWEException(e, logMessage, 0xEBD4);
        }
    }

    /**
     * super() is called without message or cause, so getMessage and getCause return null; callers
     * read throwable, logMessage and errorCode directly.
     */
    public static class JWEException extends Exception{
        public final Throwable throwable;
        public final String logMessage;
        public final int errorCode;
        public JWEException (Throwable throwable, String logMessage, int errorCode){
            super();
            this.throwable = throwable;
            this.logMessage = logMessage;
            this.errorCode = errorCode;
        }
    }
}
