/*
 * Holds a tag and a set of string constants named as intent actions and one extra, all built once
 * at class load. A single prefix is decoded first and placed in front of every constant except
 * TAG, so those eight strings share one leading part. Each suffix comes either from an inline loop
 * or from a helper decoder. Both kinds take short keys built by XORing a seed helper's value with
 * a fixed number.
 */
package com.dortavan.eid.app;

import app.reflect.CharReader;
import app.reflect.CodecUtils;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSource;
import app.reflect.SecurityUtils;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import decoder.StringCodec;
import app.reflect.Transform;
import decoder.UiUtils;

public class AppIntents {
    public static final String TAG;
    public static final String ACTION_FINISH_ALL;
    public static final String ACTION_FINISH_MAIN;
    public static final String ACTION_FINISH_ALL_EXCEPT_MAIN;
    public static final String ACTION_NETWORK_CHANGE;
    public static final String ACTION_LOAD_REQUESTS;
    public static final String ACTION_VALIDATION_TIMESTAMP_UPDATE;
    public static final String ACTION_REMOVE_CONFIRMATION;
    public static final String EXTRA_INT_LOA_LEVEL;

    // Decodes the obfuscated constants at class load; every action shares the decoded prefix.
    static {
        // The key is the offset XORed with the position: with an offset o, index 3 subtracts o^3
        // from the measured value.
        short tagOffset = (short) (MersenneRandom.computeSeed() ^ 0xffffd281);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int code = tagReader.nextChar();
            Transform transform = Transform.forChar(code);
            tagCodes[tagLength] = transform.decode(transform.measure(code) - (tagOffset ^ tagLength));
            tagLength++;
        }
        TAG = new String(tagCodes, 0, tagLength);

        // Only ACTION_FINISH_ALL uses this builder; each later constant builds its own string.
        StringBuilder builder = new StringBuilder();
        short prefixOffset = (short) (RandomSource.nextInt() ^ 0x3f09);
        int[] prefixCodes = new int["".length()];
        CharReader prefixReader = new CharReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int code = prefixReader.nextChar();
            Transform transform = Transform.forChar(code);
            int value = transform.measure(code);
            // The prefix key grows by one per position, so with an offset of 10, index 0 subtracts
            // 10 and index 4 subtracts 14.
            prefixCodes[prefixLength] = transform.decode(value - (prefixOffset + prefixLength));
            prefixLength++;
        }
        // Every constant after this line concatenates this prefix, so it must be built first.
        // Changing this loop changes all eight of them.
        String prefix = new String(prefixCodes, 0, prefixLength);
        // Java evaluates arguments left to right, so the two nextInt calls run in this order.
        // Swapping them changes which value each key receives if the source returns different
        // values per call.
        ACTION_FINISH_ALL = builder.append(prefix).append(SecurityUtils.decryptString("",
                (short) (RandomSource.nextInt() ^ 14460), (short) (RandomSource.nextInt() ^ 12937))).toString();

        StringBuilder mainBuilder = new StringBuilder().append(prefix);
        short mainOffset = (short) (MixRandom.nextInt() ^ 0xffffab72);
        int[] mainCodes = new int["".length()];
        CharReader mainReader = new CharReader("");
        int mainLength = 0;
        while (mainReader.hasNext()) {
            int code = mainReader.nextChar();
            Transform transform = Transform.forChar(code);
            int value = transform.measure(code);
            // Here the key is added rather than subtracted: three times the offset plus the index.
            // With an offset of 2, index 1 adds 7 to the value.
            mainCodes[mainLength] = transform.decode(mainOffset + mainOffset + mainOffset + mainLength + value);
            mainLength++;
        }
        ACTION_FINISH_MAIN = mainBuilder.append(new String(mainCodes, 0, mainLength)).toString();

        StringBuilder exceptMainBuilder = new StringBuilder().append(prefix);
        short exceptMainOffset = (short) (~(MersenneRandom.computeSeed() ^ 0x5828));
        short exceptMainShift = (short) (MersenneRandom.computeSeed() ^ 0xffff95b6);
        int[] exceptMainCodes = new int["".length()];
        CharReader exceptMainReader = new CharReader("");
        int exceptMainLength = 0;
        while (exceptMainReader.hasNext()) {
            int code = exceptMainReader.nextChar();
            Transform transform = Transform.forChar(code);
            int value = transform.measure(code);
            // The net change is value - offset - index + shift. The offset was complemented when
            // computed above, so it is not the raw XOR result.
            int shifted = value - (exceptMainOffset + exceptMainLength);
            exceptMainCodes[exceptMainLength] = transform.decode(shifted + exceptMainShift);
            exceptMainLength++;
        }
        ACTION_FINISH_ALL_EXCEPT_MAIN = exceptMainBuilder.append(new String(exceptMainCodes, 0, exceptMainLength)).toString();

        StringBuilder networkBuilder = new StringBuilder().append(prefix);
        short networkOffset = (short) (~(RandomBits.intSeed() ^ 0x2a3d));
        int[] networkCodes = new int["".length()];
        CharReader networkReader = new CharReader("");
        int networkLength = 0;
        while (networkReader.hasNext()) {
            int code = networkReader.nextChar();
            Transform transform = Transform.forChar(code);
            // The key is added as offset plus position, the same form as the prefix key but with
            // the opposite sign.
            networkCodes[networkLength] = transform.decode(networkOffset + networkLength + transform.measure(code));
            networkLength++;
        }
        ACTION_NETWORK_CHANGE = networkBuilder.append(new String(networkCodes, 0, networkLength)).toString();

        // The last four constants delegate decoding to helper methods given one or two short keys,
        // and they join the prefix with + instead of a StringBuilder.
        ACTION_LOAD_REQUESTS = prefix + UiUtils.decodeString("", (short) (MersenneRandom.computeSeed() ^ 0xffffeb77));
        ACTION_VALIDATION_TIMESTAMP_UPDATE = prefix + CodecUtils.decodeLongArray("",
                (short) (SeedVault.getCachedHashCode() ^ 23411), (short) (SeedVault.getCachedHashCode() ^ 0x2927));
        ACTION_REMOVE_CONFIRMATION = prefix + UiUtils.decodeStringWithShortKey("",
                (short) (SeedVault.getCachedHashCode() ^ 12264), (short) (SeedVault.getCachedHashCode() ^ 6638));
        EXTRA_INT_LOA_LEVEL = prefix + StringCodec.decodeWithStaticKey("",
                (short) (SeedRandom.nextIntState() ^ -9353), (short) (SeedRandom.nextIntState() ^ 0xffffdec2));
    }
}
