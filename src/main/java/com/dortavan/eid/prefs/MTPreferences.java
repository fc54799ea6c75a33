/*
 * Produces a fixed set of preference key strings once, when the class is loaded, and exposes them
 * as public constants. Each field gets its own static block, which derives one or two 16-bit keys
 * by XORing a seed helper's result with constants and then either passes them to a codec helper or
 * runs an inline per-character loop. In that loop, Transform.select and measure map each source
 * char, and decode turns the keyed value into a code point. The blocks run once, top to bottom, so
 * the sequence of seed-helper calls is fixed by the order of the blocks.
 */
package com.dortavan.eid.prefs;

import app.reflect.AppUtils;
import app.reflect.CharReader;
import app.reflect.CodecUtils;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import codec.NameCodec;
import codec.PairCodec;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.SystemProbe;
import app.reflect.Transform;
import codec.XorStream;

public class MTPreferences {

    /**
     * Every field is static final with no initializer, so Java requires exactly one assignment to
     * each in the static initializer; a new key needs its own block that assigns it.
     */
    public final static String U2F_KEY_PAIR;
    public final static String SelfieImage;
    public final static String SERVER_TIMESTAMP;
    public final static String SCIM_ID;
    public final static String RENDER_TIMESTAMP;
    public final static String REG_UID;
    public final static String REG_ENROLLMENTCD;
    public final static String REGISTER_KEY_PUBLIC;
    public final static String POST_REGISTRATION_STEP;
    public final static String PHONE_NUMBER;
    public final static String DRAMEVIK;
    public final static String GCM_TOKEN;
    public final static String FrontImageFeedback;
    public final static String FrontImage;
    public final static String COUNTER_FINGER_CAPTURE_FAILURE;
    public final static String BackImageFeedback;
    public final static String BackImage;

    // The preference keys are decoded when the class is loaded.
    static {
        {
            // The cached hash is read into a local and then folded into the MersenneRandom result.
            // The cast to short keeps only the low 16 bits, so only the lower halves of the
            // constants affect the key.
            int seed = SeedVault.getCachedHashCode();
            U2F_KEY_PAIR = CodecUtils.decodeWithOffset("", (short) (MersenneRandom.computeSeed() ^ (seed ^ 0x5156d13a)));
        }
        {
            int mask = MersenneRandom.computeSeed() ^ 0x9215a0c;
            // Both shorts start from RandomSeeds.getCachedHash but use different masks. The first
            // mask is three constants XORed together, which the compiler folds into one int.
            short first = (short) (RandomSeeds.getCachedHash() ^ (0x1a429c09 ^ 0x6a5e5770 ^ 0x8fe35624));
            SelfieImage = CodecUtils.decodeString("", first, (short) (RandomSeeds.getCachedHash() ^ mask));
        }
        {
            // The inline loop sizes its output to the source length and counts produced chars in
            // i. Each char picks its own Transform, is measured, and is decoded from the key XORed
            // with its index, so equal source chars at different positions decode differently.
            short key = (short) (MixRandom.nextInt() ^ (0x6fc4ef70 ^ 0xa6ec0a2 ^ 0x9a55e032));
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                Transform transform = Transform.select(ch);
                int measured = transform.measure(ch);
                chars[i] = transform.decode((key ^ i) + measured);
                i++;
            }
            // This String constructor reads int code points, and the count i, rather than the
            // array length, bounds the result.
            SERVER_TIMESTAMP = new String(chars, 0, i);
        }
        {
            int mix = MixRandom.nextInt() ^ 0xe6a4e3b9;
            SCIM_ID = AppUtils.decodeText("", (short) (SeedRandom.seed() ^ mix));
        }
        {
            int mask = 0x75523b87 ^ 0x78b744a0 ^ 0xf21a8bbc;
            RENDER_TIMESTAMP = XorStream.xorCodec("", (short) (MersenneRandom.computeSeed() ^ mask));
        }
        {
            int first = RandomSeeds.getCachedHash() ^ 0x63868c88;
            int second = 0x2d132ab5 ^ 0x722bc128 ^ 0x5f38a379;
            // REG_UID needs two shorts, and RandomSource.seed is called once for each, so both
            // keys depend on what those two calls return.
            REG_UID = PairCodec.decodeWithKey("", (short) (first ^ RandomSource.seed()), (short) (RandomSource.seed() ^ second));
        }
        {
            int mask = 0x4ac6b060 ^ 0x43dc490e ^ 0x91a9ae2;
            REG_ENROLLMENTCD = NameCodec.decodeName("", (short) (mask ^ RandomSource.seed()));
        }
        {
            // The two constants fold to 0x553e because their upper halves cancel; the second key
            // mixes in RandomBits.intSeed as well as the vault hash.
            int mask = 0x7d2772f4 ^ 0x7d2727ca;
            int bitsMask = RandomBits.intSeed() ^ 0x36f7bb06;
            REGISTER_KEY_PUBLIC = XorStream.decodeStringFast("", (short) (SeedVault.getCachedHashCode() ^ mask),
                    (short) (SeedVault.getCachedHashCode() ^ bitsMask));
        }
        {
            int mix = RandomSource.seed() ^ (0x74c0e538 ^ 0x1229ca5);
            POST_REGISTRATION_STEP = SystemProbe.decodeName("", (short) (SeedRandom.seed() ^ mix));
        }
        {
            int mix = RandomSeeds.getCachedHash() ^ 0x9c794751;
            PHONE_NUMBER = ReflectiveCipherHelper.decodeShifted("", (short) (MixRandom.nextInt() ^ mix));
        }
        {
            int mask = 0x3cde693 ^ 0xfc322a21;
            // Offset and shift both come from RandomBits.intSeed but differ in their masks. In the
            // loop, the shift is subtracted after the index and the measured value are added.
            short offset = (short) (RandomBits.intSeed() ^ (0x4e18ba2b ^ 0xb1e7476d));
            short shift = (short) (RandomBits.intSeed() ^ mask);
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                Transform transform = Transform.select(ch);
                chars[i] = transform.decode(offset + i + transform.measure(ch) - shift);
                i++;
            }
            DRAMEVIK = new String(chars, 0, i);
        }
        {
            int mask = 0x19adf9e4 ^ 0x15627977 ^ 0xf3305127;
            short key = (short) (StateMixer.seed() ^ mask);
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                Transform transform = Transform.select(ch);
                int measured = transform.measure(ch);
                // The key is added three times in int arithmetic, so the sum can leave the short
                // range before decode sees it; nothing here truncates it again.
                chars[i] = transform.decode(key + key + key + i + measured);
                i++;
            }
            GCM_TOKEN = new String(chars, 0, i);
        }
        {
            int mask = SeedRandom.seed() ^ (0x3fd2f1c5 ^ 0x948871c5);
            short key = (short) (mask ^ StateMixer.seed());
            short shift = (short) (StateMixer.seed() ^ (0x2ce23363 ^ 0xd31d9694));
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                Transform transform = Transform.select(ch);
                int measured = transform.measure(ch);
                // This formula subtracts the key plus the index from the measured value and then
                // adds the shift. The BackImageFeedback block uses the same shape but subtracts
                // the shift, so the two cannot share a loop.
                chars[i] = transform.decode(measured - (key + i) + shift);
                i++;
            }
            FrontImageFeedback = new String(chars, 0, i);
        }
        {
            short key = (short) (StateMixer.seed() ^ (0x4fec6f62 ^ 0xe3856e1 ^ 0xbe2bc6f7));
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                Transform transform = Transform.select(ch);
                int measured = transform.measure(ch);
                // This is the simplest inline form: the key plus the index plus the measured
                // value, with no shift.
                chars[i] = transform.decode(key + i + measured);
                i++;
            }
            FrontImage = new String(chars, 0, i);
        }
        {
            int mask = 0x4e2883cd ^ 0x235dd963 ^ 0x928a9fc0;
            COUNTER_FINGER_CAPTURE_FAILURE = AppUtils.resolveToken("", (short) (RandomBits.intSeed() ^ mask));
        }
        {
            int mask = 0x255f81c4 ^ 0x6152918 ^ 0xdcb54b0a;
            int shiftMask = 0xabff092 ^ 0xf5401cdd;
            short key = (short) (RandomSeeds.getCachedHash() ^ mask);
            short shift = (short) (shiftMask ^ RandomSeeds.getCachedHash());
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                Transform transform = Transform.select(ch);
                int measured = transform.measure(ch);
                chars[i] = transform.decode(measured - (key + i) - shift);
                i++;
            }
            BackImageFeedback = new String(chars, 0, i);
        }
        {
            int mask = 0x98063a4 ^ 0x57ff5549;
            int seedMask = MersenneRandom.computeSeed() ^ (0x6f793f4 ^ 0xfd688c1);
            short first = (short) (MixRandom.nextInt() ^ (mask ^ 0xa180fa54));
            // BackImage takes two keys, and each XORs a MixRandom.nextInt result with a different
            // mask.
            BackImage = AppUtils.decodeWithKeys("", first, (short) (seedMask ^ MixRandom.nextInt()));
        }
    }
}
