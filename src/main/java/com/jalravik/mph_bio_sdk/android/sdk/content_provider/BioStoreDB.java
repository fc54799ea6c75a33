/*
 * Static entry points that validate arguments and then hand each biometric-store operation to
 * BioStoreAsync, with results delivered through the caller's DataBaseAsyncCallbacks. Every
 * operation method checks the callback before any other argument, and either throws
 * IllegalArgumentException or passes the value to NullChecks.checkNotNull with a message rebuilt
 * at run time from encoded text and run-time keys. After validation, each method obtains the
 * database through db() and the ContentResolver through resolver(), both from the same Context,
 * and forwards them with its arguments. No state is held here; the shared database object comes
 * from MorphoBioStoreDB.getInstance.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider;

import android.content.ContentResolver;
import android.content.Context;

import com.jalravik.mph_bio_sdk.android.sdk.content_provider.async.DataBaseAsyncCallbacks;
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.IUser;
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.util.List;
import java.util.UUID;

import app.reflect.CharReader;
import app.reflect.CodecUtils;
import guard.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SecurityUtils;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.SystemProbe;
import guard.TableDecoder;
import guard.TextCodec;
import guard.TextScrambler;
import app.reflect.Transform;

import unnamed.BioStoreAsync;
import unnamed.NullChecks;

/**
 * Database BioStore Class
 *
 */
public class BioStoreDB {

    /**
     * Add the specified user object in the database
     *
     * @param context   {@link Context}
     * @param user      {@link IUser} is the object of the user implementation
     */
    public static void addUser(Context context, IUser user, DataBaseAsyncCallbacks<UUID> callback) {
        // The callback is checked before the user, so a call with both null reports the callback,
        // and no database work starts in either case.
        if (callback == null) {
            // Decode the message for a missing callback
            int seed = MersenneRandom.computeSeed();
            // (seed | C) & (~seed | ~C) is the bitwise XOR of seed and C, so base is seed ^ 0x42e4
            // cut to sixteen bits; the short cast can make it negative.
            short base = (short) ((seed | 0x42e4) & (~seed | ~17124));
            // The buffer has one slot per input char; each code point read fills one slot, so only
            // the first index entries are used when the message is built.
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                // The Transform picked for a code point both maps it to a working value with
                // decode and maps the result back with encode, so both steps must use the same
                // instance.
                Transform transform = Transform.forCodePoint(codePoint);
                int value = transform.decode(codePoint);
                short[] keys = KeyTable.keys;
                // Keys cycle through KeyTable.keys by position: with a four-entry table, index 5
                // uses keys[1].
                short key = keys[index % keys.length];
                int sum = base + base;
                int carry = index;
                // Adds carry into sum without the + operator: XOR gives the carry-free sum and AND
                // shifted left gives the carries, repeating until none remain; e.g. 6 and 3 go
                // 5/4, 1/8, 9/0, so sum ends as 2*base + index.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Equivalent to key ^ sum.
                int mixed = (key | sum) & (~key | ~sum);
                // (a & b) + (a | b) equals a + b, so the stored value is mixed + value before
                // encoding.
                chars[index] = transform.encode((mixed & value) + (mixed | value));
                // By the same identity this adds one to index; e.g. index 2 gives (2 & 1) + (2 |
                // 1) = 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
            // Only the filled prefix of the buffer forms the message.
            throw new IllegalArgumentException(new String(chars, 0, index));
        }

        if (user == null) {
            int seed = StateMixer.currentState();
            // The decoding key is derived from the current StateMixer state, so the message is
            // produced only when user is null.
            throw new IllegalArgumentException(TextScrambler.decodeText("",
                    (short) (~-20957 & seed | ~seed & ~0x51dc)));
        }

        BioStoreAsync instance = BioStoreAsync.INSTANCE;
        // The new user's UUID is delivered through callback rather than returned, as the
        // callback's type parameter shows.
        BioStoreAsync.addUser(db(context), resolver(context), user, callback);
    }

    /**
     * Add the specified biometric template in the database
     *
     * @param context       {@link Context}
     * @param template      {@link IMorphoTemplate} is the object of the biometric template implementation
     */
    public static void addTemplate(Context context, IMorphoTemplate template, DataBaseAsyncCallbacks<UUID> callback)
            throws Throwable {
        // Unlike addUser, both null checks go through NullChecks.checkNotNull, and each message is
        // built before its check whether or not it will be needed.
        int seed = RandomBits.intSeed();
        NullChecks.checkNotNull(callback, ReflectiveCipherHelper.unscrambleChars("",
                (short) (~-24578 & seed | ~seed & ~0x6001)));
        // XOR with 0xffffaf4a also flips the upper sixteen bits, but the short cast keeps only the
        // low sixteen, so offset equals the low half of the seed XOR 0xaf4a.
        short offset = (short) (RandomBits.intSeed() ^ 0xffffaf4a);
        int maskSeed = RandomBits.intSeed();
        // mask is maskSeed XOR -7238 (0xffffe3ba) cut to sixteen bits.
        short mask = (short) ((maskSeed | 0xffffe3ba) & (~maskSeed | ~-7238));
        // Decode the message for a missing template
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            Transform transform = Transform.forCodePoint(codePoint);
            int value = transform.decode(codePoint);
            // The carry loop below leaves sum = offset + index.
            int sum = offset;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int difference = value - sum;
            // (difference & mask) + (difference | mask) is difference + mask, so each output is
            // value - offset - index + mask.
            chars[index] = transform.encode((difference & mask) + (difference | mask));
            index++;
        }
        // The decoding loop above runs on every call, even when template is non-null, so its cost
        // is paid on the success path too.
        NullChecks.checkNotNull(template, new String(chars, 0, index));

        BioStoreAsync instance = BioStoreAsync.INSTANCE;
        BioStoreAsync.addTemplate(db(context), resolver(context), template, callback);
    }

    /**
     * Remove user from the database
     *
     * @param context       {@link Context}
     * @param userId        {@link UUID} of the user to remove
     */
    public static void removeUser(Context context, UUID userId, DataBaseAsyncCallbacks<Void> callback) {
        if (callback == null) {
            // Decode the message for a missing callback
            int seed = MersenneRandom.computeSeed();
            // ~C & seed | ~seed & C is XOR, so base is seed ^ 0x7d32.
            short base = (short) (~32050 & seed | ~seed & 0x7d32);
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                Transform transform = Transform.forCodePoint(codePoint);
                int value = transform.decode(codePoint);
                int sum = base + index;
                // Here the carry loop consumes value itself, leaving sum = base + index + value;
                // value is zero afterwards, so it is not read again.
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                chars[index] = transform.encode(sum);
                index = (index & 1) + (index | 1);
            }
            throw new IllegalArgumentException(new String(chars, 0, index));
        }
        if (null == userId) {
            int seed = SeedRandom.nextIntState();
            int seed2 = SeedRandom.nextIntState();
            // Both decoding keys come from separate SeedRandom.nextIntState() calls, each XORed
            // with its own constant.
            throw new IllegalArgumentException(SystemProbe.decodeText("",
                    (short) ((seed | 0xffff9d04) & (~seed | ~-25340)),
                    (short) ((seed2 | 0xffffce01) & (~seed2 | ~-12799))));
        }

        BioStoreAsync instance = BioStoreAsync.INSTANCE;
        BioStoreAsync.removeUser(db(context), resolver(context), userId, callback);
    }

    /**
     * Retrieve user from the database with the specified userId
     *
     * @param context       {@link Context}
     * @param userId        {@link UUID} of the user
     */
    public static void getUser(Context context, UUID userId, DataBaseAsyncCallbacks<IUser> callback) {
        if (callback == null) {
            // Decode the message for a missing callback
            int seed = RandomSource.nextInt();
            // offset is seed ^ 0x6d5d and factor below is factorSeed ^ 0x6126, each cut to sixteen
            // bits.
            short offset = (short) ((seed | 0x6d5d) & (~seed | ~27997));
            int factorSeed = RandomSource.nextInt();
            short factor = (short) ((factorSeed | 0x6126) & (~factorSeed | ~24870));
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                Transform transform = Transform.forCodePoint(codePoint);
                int value = transform.decode(codePoint);
                int scaled = index * factor;
                // scaled XOR offset is added to the decoded value; e.g. index 2, factor 3 and
                // offset 1 give scaled 6 and an added amount of 6 ^ 1 = 7.
                chars[index] = transform.encode(((scaled | offset) & (~scaled | ~offset)) + value);
                index = (index & 1) + (index | 1);
            }
            throw new IllegalArgumentException(new String(chars, 0, index));
        }
        if (null == userId) {
            // Decode the message for a missing user id
            short offset = (short) (RandomBits.intSeed() ^ 0xffffc1d2);
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                Transform transform = Transform.forCodePoint(codePoint);
                int value = transform.decode(codePoint);
                // sum and carry both start at offset, so the loop only doubles it; the result is
                // 2*offset regardless of index, and index is subtracted separately below.
                int sum = offset;
                int carry = offset;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                chars[index] = transform.encode(value - (sum + index));
                index = (index & 1) + (index | 1);
            }
            throw new IllegalArgumentException(new String(chars, 0, index));
        }

        BioStoreAsync instance = BioStoreAsync.INSTANCE;
        BioStoreAsync.getUser(db(context), resolver(context), userId, callback);
    }

    /**
     * List all stored users in the database
     *
     * @param context       {@link Context}
     */
    public static void listUsers(Context context, DataBaseAsyncCallbacks<List<IUser>> callback) {
        if (callback == null) {
            // Decode the message for a missing callback
            short offset = (short) (StateMixer.currentState() ^ 0xfffff9de);
            int seed = StateMixer.currentState();
            // ~C1 & seed | ~seed & ~C2 with C1 equal to C2 keeps the bits where seed and the
            // constant agree, which is the complement of seed ^ 0x4ead.
            short factor = (short) (~-20142 & seed | ~seed & ~0x4ead);
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                Transform transform = Transform.forCodePoint(codePoint);
                int value = transform.decode(codePoint);
                short[] keys = KeyTable.keys;
                short key = keys[index % keys.length];
                int shifted = index * factor + offset;
                // The value subtracted from each decoded code point is key XOR (index * factor +
                // offset).
                chars[index] = transform.encode(value - ((key | shifted) & (~key | ~shifted)));
                index = (index & 1) + (index | 1);
            }
            throw new IllegalArgumentException(new String(chars, 0, index));
        }

        BioStoreAsync instance = BioStoreAsync.INSTANCE;
        BioStoreAsync.listUsers(db(context), resolver(context), callback);
    }

    /**
     * Update a user in the database
     *
     * @param context       {@link Context}
     * @param user          {@link IUser}
     */
    public static void updateUser(Context context, IUser user, DataBaseAsyncCallbacks<Void> callback) {
        if (callback == null) {
            // decodeWithKeys receives two keys taken from separate MersenneRandom.computeSeed()
            // calls.
            int seed = MersenneRandom.computeSeed();
            throw new IllegalArgumentException(SystemProbe.decodeWithKeys("",
                    (short) (~8741 & seed | ~seed & 0x2225),
                    (short) (MersenneRandom.computeSeed() ^ 0x6f36)));
        }
        if (user == null) {
            // Decode the message for a missing user
            short offset = (short) (RandomSource.nextInt() ^ 0x52db);
            int seed = RandomSource.nextInt();
            // mask is seed ^ 0x553c cut to sixteen bits.
            short mask = (short) ((seed | 0x553c) & (~seed | ~21820));
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                Transform transform = Transform.forCodePoint(codePoint);
                // (offset & index) + (offset | index) is offset + index, so value is the decoded
                // code point plus offset plus index.
                int value = (offset & index) + (offset | index) + transform.decode(codePoint);
                // The slot is written before index moves on, so this order keeps each result at
                // its own position.
                chars[index] = transform.encode((value & mask) + (value | mask));
                int step = 1;
                // Adds one to index with the carry loop; e.g. index 3 goes 2/2, 0/4, 4/0 and ends
                // as 4.
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            throw new IllegalArgumentException(new String(chars, 0, index));
        }

        BioStoreAsync instance = BioStoreAsync.INSTANCE;
        BioStoreAsync.updateUser(db(context), resolver(context), user, callback);
    }

    /**
     * Returns the specified biometric template in the database
     *
     * @param context       {@link Context}
     * @param templateId    {@link UUID} of the biometric template
     */
    public static void getTemplate(Context context, UUID templateId, DataBaseAsyncCallbacks<IMorphoTemplate> callback)
            throws Throwable {
        int seed = RandomSource.nextInt();
        // The callback message uses two keys, one from this seed and one from a second
        // RandomSource.nextInt() call.
        NullChecks.checkNotNull(callback, TableDecoder.decodeText("", (short) ((seed | 0xcd9) & (~seed | ~3289)),
                (short) (RandomSource.nextInt() ^ 0x2d52)));
        int baseSeed = RandomBits.intSeed();
        short base = (short) ((baseSeed | 0xffffcdcb) & (~baseSeed | ~-12853));
        short factor = (short) (RandomBits.intSeed() ^ 0xfffff17f);
        // Decode the message for a missing template id
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            Transform transform = Transform.forCodePoint(codePoint);
            int value = transform.decode(codePoint);
            short[] keys = KeyTable.keys;
            short key = keys[index % keys.length];
            // The carry loop below leaves sum = 2*base + index * factor.
            int sum = base + base;
            int carry = index * factor;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // ~sum & key | ~key & sum is sum ^ key.
            int mixed = ~sum & key | ~key & sum;
            // Adds value into mixed with the carry loop, so the encoded result is (sum ^ key) +
            // value.
            while (value != 0) {
                int partial = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = partial;
            }
            chars[index] = transform.encode(mixed);
            index = (index & 1) + (index | 1);
        }
        // As in addTemplate, the message is decoded on every call before templateId is checked.
        NullChecks.checkNotNull(templateId, new String(chars, 0, index));

        BioStoreAsync instance = BioStoreAsync.INSTANCE;
        BioStoreAsync.getTemplate(db(context), resolver(context), templateId, callback);
    }

    /**
     * Returns the list of biometric templates for a user
     *
     * @param context       {@link Context}
     * @param userId        {@link UUID} of the user
     */
    public static void listTemplates(Context context, UUID userId, DataBaseAsyncCallbacks<List<IMorphoTemplate>> callback)
            throws Throwable {
        int seed = MersenneRandom.computeSeed();
        NullChecks.checkNotNull(callback, ReflectiveCipherHelper.unscrambleString("",
                (short) ((seed | 0x7f27) & (~seed | ~32551))));
        // The userId message key comes from SeedVault.getCachedHashCode() rather than from a
        // random source.
        int userSeed = SeedVault.getCachedHashCode();
        NullChecks.checkNotNull(userId, TableDecoder.decryptString("",
                (short) ((userSeed | 0x379f) & (~userSeed | ~14239))));

        BioStoreAsync instance = BioStoreAsync.INSTANCE;
        // Calls listTemplatesForUser, while the modality overload below calls
        // BioStoreAsync.listTemplates.
        BioStoreAsync.listTemplatesForUser(db(context), resolver(context), userId, callback);
    }

    /**
     * Returns the list of biometric templates of the specified type for a user
     *
     * @param context       {@link Context}
     * @param userId        {@link UUID} of the user
     * @param modalityId         {@link BiometricModality} the biometric template type to list
     */
    public static void listTemplates(Context context, UUID userId, BiometricModality modalityId,
                                     DataBaseAsyncCallbacks<List<IMorphoTemplate>> callback)
            throws Throwable {
        int seed = RandomBits.intSeed();
        NullChecks.checkNotNull(callback, TextCodec.decodeString("",
                (short) (~-18070 & seed | ~seed & ~0x4695)));
        // first is the low sixteen bits of a SeedRandom state XORed with 0xd79c and becomes the
        // first key for decodeName.
        short first = (short) (SeedRandom.nextIntState() ^ 0xffffd79c);
        int userSeed = SeedRandom.nextIntState();
        NullChecks.checkNotNull(userId, TextScrambler.decodeName("", first,
                (short) ((userSeed | 0xfffffc1f) & (~userSeed | ~-993))));

        int modalitySeed = RandomSource.nextInt();
        // base is modalitySeed ^ 0x4d66 cut to sixteen bits.
        short base = (short) (~19814 & modalitySeed | ~modalitySeed & 0x4d66);
        // Decode the message for a missing modality
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            Transform transform = Transform.forCodePoint(codePoint);
            int value = transform.decode(codePoint);
            short[] keys = KeyTable.keys;
            short key = keys[index % keys.length];
            int shifted = base + index;
            // The value subtracted from each decoded code point is key XOR (base + index).
            chars[index] = transform.encode(value - (~shifted & key | ~key & shifted));
            int step = 1;
            while (step != 0) {
                int partial = index ^ step;
                step = (index & step) << 1;
                index = partial;
            }
        }
        // modalityId is checked last, so with a null userId and a null modality, the userId check
        // comes first.
        NullChecks.checkNotNull(modalityId, new String(chars, 0, index));

        BioStoreAsync instance = BioStoreAsync.INSTANCE;
        BioStoreAsync.listTemplates(db(context), resolver(context), userId, modalityId, callback);
    }

    /**
     * Removes a biometric template in the database
     *
     * @param context       {@link Context}
     * @param templateId        {@link UUID} of the biometric template
     */
    public static void removeTemplate(Context context, UUID templateId, DataBaseAsyncCallbacks<Void> callback)
            throws Throwable {
        // The callback message key is a MixRandom value XORed with a constant and cut to sixteen
        // bits.
        NullChecks.checkNotNull(callback, SystemProbe.decodeName("", (short) (MixRandom.nextInt() ^ 0xffff9231)));
        int seed = RandomSource.nextInt();
        NullChecks.checkNotNull(templateId, ReflectiveCipherHelper.decodeShifted("",
                (short) (~17916 & seed | ~seed & 0x45fc)));

        BioStoreAsync instance = BioStoreAsync.INSTANCE;
        BioStoreAsync.removeTemplate(db(context), resolver(context), templateId, callback);
    }

    /**
     * Removes all biometric templates of the user
     *
     * @param context       {@link Context}
     * @param userId        {@link UUID} of the user
     * @throws Throwable
     */
    public static void removeTemplateByUserId(Context context, UUID userId, DataBaseAsyncCallbacks<Integer> callback)
            throws Throwable {
        // Both keys for the callback message come from separate RandomBits.intSeed() calls.
        NullChecks.checkNotNull(callback, SecurityUtils.decodeString("", (short) (RandomBits.intSeed() ^ 0xffffe0b3),
                (short) (RandomBits.intSeed() ^ 0xffffbcb7)));
        int seed = RandomBits.intSeed();
        NullChecks.checkNotNull(userId, ReflectiveCipherHelper.unscrambleChars("",
                (short) ((seed | 0xfffff6b2) & (~seed | ~-2382))));

        BioStoreAsync instance = BioStoreAsync.INSTANCE;
        BioStoreAsync.removeTemplateByUserId(db(context), resolver(context), userId, callback);
    }

    /**
     * Update the biometric template in the database
     *
     * @param context       {@link Context}
     * @param template      {@link IMorphoTemplate}
     * @throws Throwable
     */
    public static void updateTemplate(Context context, IMorphoTemplate template, DataBaseAsyncCallbacks<Void> callback)
            throws Throwable {
        NullChecks.checkNotNull(callback, TableDecoder.decodeWithTable("",
                (short) (SeedVault.getCachedHashCode() ^ 0x787f)));
        int seed = SeedRandom.nextIntState();
        // The first key is the complement of seed ^ 0x7ea6; the second comes from a fresh
        // SeedRandom state.
        NullChecks.checkNotNull(template, CodecUtils.decodeShifted("", (short) (~-32423 & seed | ~seed & ~0x7ea6),
                (short) (SeedRandom.nextIntState() ^ 0xffffdd2a)));

        BioStoreAsync instance = BioStoreAsync.INSTANCE;
        BioStoreAsync.updateTemplate(db(context), resolver(context), template, callback);
    }

    /**
     * Clear the database
     *
     * @param context       {@link Context}
     */
    public static void clear(Context context, DataBaseAsyncCallbacks<Void> callback) {
        // Here the valid path comes first and returns, so reaching the code below means callback
        // was null.
        if (callback != null) {
            BioStoreAsync instance = BioStoreAsync.INSTANCE;
            BioStoreAsync.clear(db(context), resolver(context), callback);
            return;
        }
        // Decode the message for a missing callback
        int seed = MixRandom.nextInt();
        // offset keeps the bits where seed and 0x6c46 agree, the complement of their XOR, cut to
        // sixteen bits.
        short offset = (short) (~-27719 & seed | ~seed & ~0x6c46);
        int maskSeed = MixRandom.nextInt();
        // mask is maskSeed XOR -29619 (0xffff8c4d) cut to sixteen bits.
        short mask = (short) ((maskSeed | 0xffff8c4d) & (~maskSeed | ~-29619));
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            Transform transform = Transform.forCodePoint(codePoint);
            // Each output is the decoded value minus (offset + index) minus mask.
            chars[index] = transform.encode(transform.decode(codePoint) - (offset + index) - mask);
            int step = 1;
            while (step != 0) {
                int partial = index ^ step;
                step = (index & step) << 1;
                index = partial;
            }
        }
        throw new IllegalArgumentException(new String(chars, 0, index));
    }

    /**
     * Every operation gets its database here, so which instance the operations share depends on
     * MorphoBioStoreDB.getInstance(context).
     */
    public static IMorphoBioStoreDB db(Context context) {
        return MorphoBioStoreDB.getInstance(context);
    }

    /**
     * Read from the Context on each call and passed to BioStoreAsync alongside the database.
     */
    public static ContentResolver resolver(Context context) {
        return context.getContentResolver();
    }
}
