/*
 * Builds a JSON description of a profile change and hands its string form to liveLog from Logger.
 * logProfileEvent fills an outer object with a header entry, a readable text line from
 * generateText and a nested event object holding the operation, identifier, converted value, scope
 * and source installation ID. Every key and format pattern is rebuilt at runtime one code point at
 * a time, each with its own transform, from keys taken from the seed helpers. A JSONException at
 * any step stops the build, and it is logged at ERROR level instead.
 */
package com.localytics.androidx;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.AppUtils;
import decoding.CharDecoder;
import app.reflect.CharReader;
import app.reflect.CodecUtils;
import decoding.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.NetUtil;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.SystemProbe;
import decoding.TextCipher;
import decoding.TextMapper;
import decoding.TextShifter;

public class ProfilesLogger extends Logger {

    /**
     * The one shared logger; get creates it lazily, and it is public and can be reassigned.
     */
    public static ProfilesLogger INSTANCE;

    public ProfilesLogger(LocalyticsDelegate localyticsDelegate) {
        super(localyticsDelegate, true);
    }

    /**
     * Only the first call's delegate is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static ProfilesLogger get(LocalyticsDelegate localyticsDelegate) {
        if (INSTANCE == null) {
            INSTANCE = new ProfilesLogger(localyticsDelegate);
        }
        return INSTANCE;
    }

    public void logProfileEvent(ProfilesHandler.ProfileOperation operation,
                         String identifier, Object value,
                         String scope,
                         String sourceInstallationID
    ) {
        try {
            // Outer payload; the nested eventJSON is added to it only after all of its own fields
            // are in place.
            JSONObject profileEventPayload = new JSONObject();

            // Each key character is turned into a numeric value by the CharDecoder chosen for its
            // code point, combined with a key-table entry and an index-dependent shift, and mapped
            // back by fromValue; with base b and step s, index 2 gets shift 2b + 2s.
            short headerKeyBase = (short) (RandomSeeds.getCachedHash() ^ 0x7446);
            short headerKeyStep = (short) (RandomSeeds.getCachedHash() ^ 0x7c07);
            int[] headerKeyChars = new int["".length()];
            CharReader headerKeyReader = new CharReader("");
            int headerKeyIndex = 0;
            while (headerKeyReader.hasNext()) {
                int codePoint = headerKeyReader.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int decoded = decoder.toValue(codePoint);
                // The table index wraps, so with table length L, position L reuses entry 0.
                short tableEntry = KeyTable.table[headerKeyIndex % KeyTable.table.length];
                int shift = headerKeyBase + headerKeyBase + headerKeyIndex * headerKeyStep;
                headerKeyChars[headerKeyIndex] = decoder.fromValue((tableEntry ^ shift) + decoded);
                headerKeyIndex++;
            }
            // Only the first headerKeyIndex code points are used, so the length comes from the
            // decoding loop, not from the array size.
            String headerKey = new String(headerKeyChars, 0, headerKeyIndex);

            short headerValueKey = (short) (SeedRandom.nextIntState() ^ ~0x266);
            int[] headerValueChars = new int["".length()];
            CharReader headerValueReader = new CharReader("");
            int headerValueIndex = 0;
            while (headerValueReader.hasNext()) {
                int codePoint = headerValueReader.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                // The short key is promoted to int, so 2k + index cannot wrap at 16 bits before
                // fromValue; for index 3 the subtraction is 2k + 3.
                headerValueChars[headerValueIndex] = decoder.fromValue(decoder.toValue(codePoint) - (headerValueKey + headerValueKey + headerValueIndex));
                headerValueIndex++;
            }
            String headerValue = new String(headerValueChars, 0, headerValueIndex);
            profileEventPayload.put(headerKey, headerValue);

            short textKeyBase = (short) (RandomBits.intSeed() ^ ~0x6a0e);
            short textKeyStep = (short) (RandomBits.intSeed() ^ 0xffffb5c9);
            int[] textKeyChars = new int["".length()];
            CharReader textKeyReader = new CharReader("");
            int textKeyIndex = 0;
            while (textKeyReader.hasNext()) {
                int codePoint = textKeyReader.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                // Multiplication binds before XOR, so this adds (index * step) ^ base; for index 0
                // that is just base.
                textKeyChars[textKeyIndex] = decoder.fromValue((textKeyIndex * textKeyStep ^ textKeyBase) + decoder.toValue(codePoint));
                textKeyIndex++;
            }
            String textKey = new String(textKeyChars, 0, textKeyIndex);
            // The text may be "" when generateText has no case for the operation.
            profileEventPayload.put(textKey, generateText(operation, identifier, value));

            JSONObject eventJSON = new JSONObject();

            short operationKeyMask = (short) (StateMixer.getCachedHashCode() ^ 0xffff8889);
            int[] operationKeyChars = new int["".length()];
            CharReader operationKeyReader = new CharReader("");
            int operationKeyIndex = 0;
            while (operationKeyReader.hasNext()) {
                int codePoint = operationKeyReader.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                // Index 0 adds the mask itself; each later index flips low bits of it.
                operationKeyChars[operationKeyIndex] = decoder.fromValue((operationKeyIndex ^ operationKeyMask) + decoder.toValue(codePoint));
                operationKeyIndex++;
            }
            String operationKey = new String(operationKeyChars, 0, operationKeyIndex);
            eventJSON.put(operationKey, operation.getOperationString());

            short attributeKeyBase = (short) (SeedVault.getCachedHashCode() ^ 0x690b);
            int[] attributeKeyChars = new int["".length()];
            CharReader attributeKeyReader = new CharReader("");
            int attributeKeyIndex = 0;
            while (attributeKeyReader.hasNext()) {
                int codePoint = attributeKeyReader.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                // The shift is three times the base plus the index.
                int shift = attributeKeyBase + attributeKeyBase + attributeKeyBase + attributeKeyIndex;
                attributeKeyChars[attributeKeyIndex] = decoder.fromValue(decoder.toValue(codePoint) - shift);
                attributeKeyIndex++;
            }
            String attributeKey = new String(attributeKeyChars, 0, attributeKeyIndex);
            // org.json removes a key when put is given null, so a null identifier leaves this
            // field out.
            eventJSON.put(attributeKey, identifier);

            String valueKey = TextShifter.decode("", (short) (MixRandom.nextInt() ^ 0xffffa679));
            // Sets become a JSONArray here so they serialize as arrays; other values are stored
            // unchanged.
            eventJSON.put(valueKey, convertValueToJson(value));

            // Each of the two key arguments comes from its own MixRandom.nextInt call.
            String scopeKey = NetUtil.decodePair("", (short) (MixRandom.nextInt() ^ ~0xe89),
                    (short) (MixRandom.nextInt() ^ ~0x4e95));
            eventJSON.put(scopeKey, scope);

            short sourceKeyBase = (short) (SeedVault.getCachedHashCode() ^ 0x774c);
            int[] sourceKeyChars = new int["".length()];
            CharReader sourceKeyReader = new CharReader("");
            int sourceKeyIndex = 0;
            while (sourceKeyReader.hasNext()) {
                int codePoint = sourceKeyReader.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int decoded = decoder.toValue(codePoint);
                short tableEntry = KeyTable.table[sourceKeyIndex % KeyTable.table.length];
                int shift = sourceKeyBase + sourceKeyIndex;
                // Unlike the header key, the table-and-shift term is subtracted here.
                sourceKeyChars[sourceKeyIndex] = decoder.fromValue(decoded - (tableEntry ^ shift));
                sourceKeyIndex++;
            }
            String sourceKey = new String(sourceKeyChars, 0, sourceKeyIndex);
            eventJSON.put(sourceKey, sourceInstallationID);

            short eventKeyOffset = (short) (RandomBits.intSeed() ^ 0xfffff70c);
            short eventKeyStep = (short) (RandomBits.intSeed() ^ ~0x6a0);
            int[] eventKeyChars = new int["".length()];
            CharReader eventKeyReader = new CharReader("");
            int eventKeyIndex = 0;
            while (eventKeyReader.hasNext()) {
                int codePoint = eventKeyReader.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int decoded = decoder.toValue(codePoint);
                short tableEntry = KeyTable.table[eventKeyIndex % KeyTable.table.length];
                // Addition binds tighter than XOR, so the table entry is XORed with (index * step
                // + offset) before the subtraction.
                eventKeyChars[eventKeyIndex] = decoder.fromValue(decoded - (tableEntry ^ eventKeyIndex * eventKeyStep + eventKeyOffset));
                eventKeyIndex++;
            }
            String eventKey = new String(eventKeyChars, 0, eventKeyIndex);
            profileEventPayload.put(eventKey, eventJSON);

            // Reached only when every put succeeded; the payload is serialized once here.
            liveLog(profileEventPayload.toString());
        } catch (JSONException e) {
            // The error message is decoded here, so the exception is still logged with its own
            // text.
            short messageKey = (short) (StateMixer.getCachedHashCode() ^ ~0x50c8);
            int[] messageChars = new int["".length()];
            CharReader messageReader = new CharReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                messageChars[messageIndex] = decoder.fromValue(decoder.toValue(codePoint) - (messageKey ^ messageIndex));
                messageIndex++;
            }
            log(LogLevel.ERROR, new String(messageChars, 0, messageIndex), e);
        }
    }

    /**
     * Builds the readable line: null values become "", sets become JSON array text, and each
     * operation decodes its own format pattern. Argument order differs per case: ASSIGN and
     * SETADD/SETREMOVE pass value then identifier, DELETE only the identifier, and numeric
     * INCREMENT passes identifier, sign, then the raw value.
     */
    private String generateText(ProfilesHandler.ProfileOperation operation,
                                String identifierString,
                                Object value) {
        String valueString = value != null ? value.toString() : "";
        // A null value fails instanceof, so it keeps the "" default.
        if (value instanceof Set) {
            JSONArray jsonArray = new JSONArray();
            for (Object obj : (Set) value) {
                jsonArray.put(obj);
            }
            valueString = jsonArray.toString();
        }
        switch (operation) {
            // Operations without their own case produce an empty text.
            default: {
                return "";
            }

            case ASSIGN: {
                short firstKey = (short) (RandomSeeds.getCachedHash() ^ 0x68ca);
                short secondKey = (short) (RandomSeeds.getCachedHash() ^ 0x3b5f);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    chars[index] = decoder.fromValue(firstKey + index + decoder.toValue(codePoint) + secondKey);
                    index++;
                }
                return String.format(new String(chars, 0, index), valueString, identifierString);
            }

            case DELETE: {
                short key = (short) (MersenneRandom.computeSeed() ^ 0xffffaaad);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int decoded = decoder.toValue(codePoint);
                    chars[index] = decoder.fromValue(key + index + decoded);
                    index++;
                }
                return String.format(new String(chars, 0, index), identifierString);
            }

            case SETREMOVE: {
                return String.format(AppUtils.decodeWithKey("", (short) (MixRandom.nextInt() ^ 0xffffa105)), valueString, identifierString);
            }

            case SETADD: {
                return String.format(CodecUtils.obfuscateStrings("", (short) (RandomSeeds.getCachedHash() ^ 0x68ab), (short) (RandomSeeds.getCachedHash() ^ 0x45d5)), valueString, identifierString);
            }

            case INCREMENT: {
                if (value instanceof Number) {
                    Number number = (Number) value;
                    String sign;
                    // intValue truncates first: 0.5 gives 0 and, like zero and negatives, takes
                    // the else branch, while 2.7 gives 2 and takes this one.
                    if (number.intValue() > 0) {
                        short key = (short) (SeedVault.getCachedHashCode() ^ 0x16dd);
                        int[] chars = new int["".length()];
                        CharReader reader = new CharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                            chars[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + index));
                            index++;
                        }
                        sign = new String(chars, 0, index);
                    } else {
                        short firstKey = (short) (RandomSeeds.getCachedHash() ^ 0x7b2e);
                        sign = TextCipher.decode("", firstKey, (short) (RandomSeeds.getCachedHash() ^ 0x4990));
                    }
                    // The original value object is formatted, not its truncated int.
                    return String.format(TextMapper.decode("", (short) (SeedRandom.nextIntState() ^ ~0x34f5)), identifierString, sign, value);
                }

                // Non-numeric INCREMENT values use a pattern that receives only the identifier.
                return String.format(SystemProbe.decodeWithKeys("", (short) (RandomSeeds.getCachedHash() ^ 0x4451), (short) (RandomSeeds.getCachedHash() ^ 0x3ed1)), identifierString);
            }
        }
    }

    /**
     * Converts input to a JSON-friendly object. A set will be converted
     * to a JSONArray, everything else will be the input object.
     */
    private Object convertValueToJson(Object value) {
        // Only the top-level set is converted; nested sets or other elements go into the array as
        // they are.
        if (value instanceof Set) {
            JSONArray jsonArray = new JSONArray();
            Set set = (Set)value;

            for (Object obj : set) {
                jsonArray.put(obj);
            }
            return jsonArray;
        }

        return value;
    }
}
