/*
 * Builds a JSON object shaped like a JSON Web Signature for a caller-supplied payload. makeJWS
 * first forms the signing input: the Base64url text of makeJWSProtected's JSON, then a separator,
 * then the Base64url payload. It then fills four entries: the nested header from makeJWSHeader (a
 * cached entry plus the device ID), the encoded protected part, the encoded payload and a
 * signature. signJWS makes the signature with a private key from a newly generated key pair. Any
 * failure surfaces as EncryptionException, which carries the cause and a generated log message.
 */
package com.dortavan.eid.utils;

import android.util.Base64;

import com.dramevik.android.commons.cache.Cache;
import com.dortavan.eid.app.EIDApp;
import com.dortavan.eid.configuration.DeviceInfoProvider;

import java.security.PrivateKey;
import java.security.Signature;

import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.CharReader;
import app.reflect.CodecUtils;
import app.reflect.KeyTable;
import app.reflect.LabelDecoder;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.PairDecoder;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.StringDecoder;
import app.reflect.TextDecoder;
import app.reflect.Transform;

public class EncryptedJWSWrapper {

    /**
     * Uses URL-safe Base64 with no line wrapping; padding is kept, because NO_PADDING is not set,
     * so output can end in '='.
     */
    private String base64EncodedStringFromByte(byte[] data) {
        return Base64.encodeToString(data,Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * Reads two shared sources: the application cache via EIDApp and the device ID via
     * DeviceInfoProvider. Both must be ready before this is called.
     */
    private JSONObject makeJWSHeader() throws JSONException {
        JSONObject jwsDictionary = new JSONObject();
        DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider(EIDApp.getContext());
        String deviceID =  deviceInfoProvider.id().toString();
        Cache cache = EIDApp.getCache();

        // decode the cache key
        int cacheKeySeed = MersenneRandom.seed();
        // Mixes a seed with a constant bit by bit; the short cast keeps only the low 16 bits.
        short cacheKeyShift = (short) (~-30538 & cacheKeySeed | ~cacheKeySeed & ~0x7749);
        int[] cacheKeyChars = new int["".length()];
        CharReader cacheKeyReader = new CharReader("");
        int cacheKeyLength = 0;
        while (cacheKeyReader.hasNext()) {
            int codePoint = cacheKeyReader.next();
            Transform transform = Transform.select(codePoint);
            // Each output code point is the Transform's measure minus twice the shift minus the
            // position, so equal input characters at different positions give different results.
            cacheKeyChars[cacheKeyLength] = transform.decode(transform.measure(codePoint) - (cacheKeyShift + cacheKeyShift + cacheKeyLength));
            cacheKeyLength++;
        }
        // The assembled string is the cache key, and the entry's text becomes bytes in the
        // platform default charset.
        byte[] cachedEntry = cache.get(new String(cacheKeyChars, 0, cacheKeyLength)).getBytes();
        byte[] deviceID_byte = deviceID.getBytes();

        String jwsHeader1 = base64EncodedStringFromByte(cachedEntry);
        int separatorSeed = RandomBits.seed();
        // The separator between the two encoded parts comes from CodecUtils with two seed-derived
        // shorts.
        String data = CodecUtils.decode("\r", (short) ((separatorSeed | 0x6436) & (~separatorSeed | ~25654)), (short) (RandomBits.seed() ^ 0x75ac));
        // For example, cached bytes "ab" and device ID "x" encode to "YWI=" and "eA==", giving
        // "YWI=" + separator + "eA==".
        String jwsHeader2 = jwsHeader1+data+base64EncodedStringFromByte(deviceID_byte);

        String headerKey = StringDecoder.decode("", (short) (RandomSource.seed() ^ 0xffffe79a));
        int headerValueSeed = MixRandom.seed();
        short headerValueShift = (short) (~23801 & headerValueSeed | ~headerValueSeed & 0x5cf9);
        int[] headerValueChars = new int["".length()];
        CharReader headerValueReader = new CharReader("");
        int headerValueLength = 0;
        while (headerValueReader.hasNext()) {
            int codePoint = headerValueReader.next();
            Transform transform = Transform.select(codePoint);
            // Same scheme as the cache key, but the shift counts three times before the position
            // is subtracted.
            headerValueChars[headerValueLength] = transform.decode(transform.measure(codePoint) - (headerValueShift + headerValueShift + headerValueShift + headerValueLength));
            headerValueLength++;
        }
        String headerValue = new String(headerValueChars, 0, headerValueLength);
        jwsDictionary.put(headerKey, headerValue);

        int jwsHeaderKeySeed = RandomSeeds.seed();
        // The second header entry's key comes from LabelDecoder; its value is the combined
        // cached-entry/device-ID string.
        jwsDictionary.put(LabelDecoder.decode("", (short) ((jwsHeaderKeySeed | 0xfffff212) & (~jwsHeaderKeySeed | ~-3566))), jwsHeader2);

        return jwsDictionary;
    }

    /**
     * Takes no input, so both key/value pairs depend only on the string routines and the seeds
     * they read.
     */
    private JSONObject makeJWSProtected() throws JSONException {
        JSONObject jwsProtectedPayload = new JSONObject();
        int firstKeySeed = RandomSeeds.seed();
        int firstKeySecondSeed = RandomSeeds.seed();
        String firstKey = PairDecoder.decode("", (short) ((firstKeySeed | 0xffffc21f) & (~firstKeySeed | ~-15841)), (short) (~-23410 & firstKeySecondSeed | ~firstKeySecondSeed & ~0x5b71));
        int firstValueSeed = RandomSeeds.seed();
        jwsProtectedPayload.put(firstKey, TextDecoder.decode("", (short) (~-7706 & firstValueSeed | ~firstValueSeed & ~0x1e19)));

        // The base and step both come from SeedVault; they set the per-position term used in the
        // loop below.
        short secondKeyBase = (short) (SeedVault.seed() ^ 0xfffffa34);
        int secondKeySeed = SeedVault.seed();
        short secondKeyStep = (short) (~-17356 & secondKeySeed | ~secondKeySeed & ~0x43cb);
        int[] secondKeyChars = new int["".length()];
        CharReader secondKeyReader = new CharReader("");
        int secondKeyLength = 0;
        while (secondKeyReader.hasNext()) {
            int codePoint = secondKeyReader.next();
            Transform transform = Transform.select(codePoint);
            short[] table = KeyTable.keys;
            short tableKey = table[secondKeyLength % table.length];
            // Subtracts the table entry XOR (position × step + base). The table is indexed by
            // position modulo its length, so it repeats: with four entries, position 5 uses entry
            // 1.
            secondKeyChars[secondKeyLength] = transform.decode(transform.measure(codePoint) - (tableKey ^ (secondKeyLength * secondKeyStep + secondKeyBase)));
            secondKeyLength++;
        }
        String secondKey = new String(secondKeyChars, 0, secondKeyLength);

        int secondValueSeed = RandomSource.seed();
        short secondValueShift = (short) (~-172 & secondValueSeed | ~secondValueSeed & ~0xab);
        int[] secondValueChars = new int["".length()];
        CharReader secondValueReader = new CharReader("");
        int secondValueLength = 0;
        while (secondValueReader.hasNext()) {
            int codePoint = secondValueReader.next();
            Transform transform = Transform.select(codePoint);
            // Here the shift is XORed with the position instead of added to it.
            secondValueChars[secondValueLength] = transform.decode(transform.measure(codePoint) - (secondValueShift ^ secondValueLength));
            secondValueLength++;
        }
        String secondValue = new String(secondValueChars, 0, secondValueLength);
        jwsProtectedPayload.put(secondKey, secondValue);
        return jwsProtectedPayload;
    }

    /**
     * Any exception, from key generation, algorithm lookup, initSign, update or sign, is turned
     * into EncryptionException with a message built in the catch.
     */
    private byte[] signJWS(byte[] data) throws EncryptionException {
        try {
            // Asks for a new key pair on every call and uses only the private key here; the public
            // key is not kept by this method.
            PrivateKey privateKey = EIDApp.getSoftwareDevice().generateKeyPair().getPrivate();

            // The algorithm name passed to Signature.getInstance comes from StringDecoder; an
            // unknown name throws and lands in the catch.
            Signature dsa = Signature.getInstance(StringDecoder.decodeSecondary("", (short) (RandomSeeds.seed() ^ 0xffff86e4)));
            dsa.initSign(privateKey);
            dsa.update(data);
            byte[] sig = dsa.sign();


            return sig;

        } catch (Exception e) {
            int messageBaseSeed = SeedRandom.seed();
            short messageBase = (short) ((messageBaseSeed | 0xffffdb30) & (~messageBaseSeed | ~-9424));
            int messageOffsetSeed = SeedRandom.seed();
            short messageOffset = (short) ((messageOffsetSeed | 0xffffe2b1) & (~messageOffsetSeed | ~-7503));
            int[] messageChars = new int["".length()];
            CharReader messageReader = new CharReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                Transform transform = Transform.select(codePoint);
                // The error text adds the base plus the position and then subtracts the offset;
                // both values come from SeedRandom.
                messageChars[messageLength] = transform.decode(transform.measure(codePoint) + (messageBase + messageLength) - messageOffset);
                messageLength++;
            }
            throw new EncryptionException(e, new String(messageChars, 0, messageLength));
        }
    }


    /**
     * Builds the signing input first, then puts the header, protected, payload and signature
     * entries, in that order, into the result.
     */
    public JSONObject makeJWS(JSONObject payload) throws  EncryptionException  {
        JSONObject jws = new JSONObject();
        try {
            // The protected part is serialized to JSON text and then Base64url-encoded.
            String jwsInputA = base64EncodedStringFromByte(makeJWSProtected().toString().getBytes());//ProtectedHeader

            int separatorSeed = SeedVault.seed();
            short separatorShift = (short) (~-12434 & separatorSeed | ~separatorSeed & ~0x3091);
            int[] separatorChars = new int["".length()];
            CharReader separatorReader = new CharReader("");
            int separatorLength = 0;
            while (separatorReader.hasNext()) {
                int codePoint = separatorReader.next();
                Transform transform = Transform.select(codePoint);
                // Builds the separator by adding three times the shift plus the position to each
                // measure.
                separatorChars[separatorLength] = transform.decode(separatorShift + separatorShift + separatorShift + separatorLength + transform.measure(codePoint));
                separatorLength++;
            }
            String jwsInputB = new String(separatorChars, 0, separatorLength);
            String jwsInputC = base64EncodedStringFromByte(payload.toString().getBytes());//Payload

            // This concatenation has the compact JWS signing-input shape; its bytes are what
            // signJWS signs at the end.
            String jwsInputString = jwsInputA + jwsInputB + jwsInputC; // for signing

            int headerKeySeed = MersenneRandom.seed();
            short headerKeyBase = (short) (~-7171 & headerKeySeed | ~headerKeySeed & ~0x1c02);
            short headerKeyOffset = (short) (MersenneRandom.seed() ^ 0xffff97ee);
            int[] headerKeyChars = new int["".length()];
            CharReader headerKeyReader = new CharReader("");
            int headerKeyLength = 0;
            while (headerKeyReader.hasNext()) {
                int codePoint = headerKeyReader.next();
                Transform transform = Transform.select(codePoint);
                headerKeyChars[headerKeyLength] = transform.decode(transform.measure(codePoint) - (headerKeyBase + headerKeyLength) + headerKeyOffset);
                headerKeyLength++;
            }
            // The header value is nested as a JSONObject, not as an encoded string.
            jws.put(new String(headerKeyChars, 0, headerKeyLength),makeJWSHeader());

            short protectedKeyShift = (short) (RandomSource.seed() ^ 0xfffff2c9);
            int[] protectedKeyChars = new int["".length()];
            CharReader protectedKeyReader = new CharReader("");
            int protectedKeyLength = 0;
            while (protectedKeyReader.hasNext()) {
                int codePoint = protectedKeyReader.next();
                Transform transform = Transform.select(codePoint);
                protectedKeyChars[protectedKeyLength] = transform.decode(protectedKeyShift + protectedKeyLength + transform.measure(codePoint));
                protectedKeyLength++;
            }
            // makeJWSProtected runs again here instead of reusing jwsInputA, so this value matches
            // the signed bytes only while that method returns identical JSON on every call.
            jws.put(new String(protectedKeyChars, 0, protectedKeyLength),base64EncodedStringFromByte(makeJWSProtected().toString().getBytes()));

            int payloadKeySeed = RandomSource.seed();
            short payloadKeyShift = (short) (~-22960 & payloadKeySeed | ~payloadKeySeed & ~0x59af);
            int[] payloadKeyChars = new int["".length()];
            CharReader payloadKeyReader = new CharReader("");
            int payloadKeyLength = 0;
            while (payloadKeyReader.hasNext()) {
                int codePoint = payloadKeyReader.next();
                Transform transform = Transform.select(codePoint);
                short[] table = KeyTable.keys;
                short tableKey = table[payloadKeyLength % table.length];
                payloadKeyChars[payloadKeyLength] = transform.decode((tableKey ^ (payloadKeyShift + payloadKeyShift + payloadKeyLength)) + transform.measure(codePoint));
                payloadKeyLength++;
            }
            // The payload is serialized again; it matches jwsInputC as long as the payload is not
            // changed in between.
            jws.put(new String(payloadKeyChars, 0, payloadKeyLength),base64EncodedStringFromByte(payload.toString().getBytes()));

            int signatureKeyBaseSeed = MersenneRandom.seed();
            short signatureKeyBase = (short) ((signatureKeyBaseSeed | 0xffffb3af) & (~signatureKeyBaseSeed | ~-19537));
            int signatureKeyOffsetSeed = MersenneRandom.seed();
            short signatureKeyOffset = (short) ((signatureKeyOffsetSeed | 0xffff9280) & (~signatureKeyOffsetSeed | ~-28032));
            int[] signatureKeyChars = new int["".length()];
            CharReader signatureKeyReader = new CharReader("");
            int signatureKeyLength = 0;
            while (signatureKeyReader.hasNext()) {
                int codePoint = signatureKeyReader.next();
                Transform transform = Transform.select(codePoint);
                signatureKeyChars[signatureKeyLength] = transform.decode(transform.measure(codePoint) - (signatureKeyBase + signatureKeyLength) - signatureKeyOffset);
                signatureKeyLength++;
            }
            // signJWS is called last, so an earlier failure leaves no signature entry; its
            // EncryptionException is caught just below.
            jws.put(new String(signatureKeyChars, 0, signatureKeyLength),base64EncodedStringFromByte(signJWS(jwsInputString.getBytes())));

        } catch (EncryptionException e) {
            // Keeps the inner log message but wraps the inner EncryptionException, so the original
            // cause sits one level deeper in the exception field.
            throw new EncryptionException(e, e.logMessage);
        } catch (Exception e) {
            // Any other Exception, such as a JSONException from put, gets a new message built from
            // RandomSeeds values.
            int messageSeed = RandomSeeds.seed();
            short messageBase = (short) (~-361 & messageSeed | ~messageSeed & ~0x168);
            short messageOffset = (short) (RandomSeeds.seed() ^ 0xffffa2d8);
            int[] messageChars = new int["".length()];
            CharReader messageReader = new CharReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                Transform transform = Transform.select(codePoint);
                messageChars[messageLength] = transform.decode(messageBase + messageLength + transform.measure(codePoint) + messageOffset);
                messageLength++;
            }
            throw new EncryptionException(e, new String(messageChars, 0, messageLength));
        }
        return jws;
    }

    /**
     * The cause and message are stored only in these public fields and are not passed to the
     * superclass, so getCause() and getMessage() return null.
     */
    public static class EncryptionException extends Exception {
        public EncryptionException(Exception e, String logMessage) {
            this.exception = e;
            this.logMessage = logMessage;
        }

        public final Exception exception;
        public final String logMessage;
    }
}
