/*
 * Collects device and request details into an immutable value, renders them as one line of text,
 * and wraps an HTTP status code so it can be tested for 201 Created. DeviceInfo's constructor
 * reads the OS release, manufacturer and model from android.os.Build and stores the caller's
 * token, timestamp, nonce, signature and package name as given. toString then interleaves those
 * fields with separator texts built at run time by keyed per-character transforms, whose keys come
 * from cached hash helpers. HttpStatus holds only a code and shares no state with DeviceInfo.
 */
package com.microblink.secured;

import android.os.Build;

import java.net.HttpURLConnection;
import java.util.Locale;

import app.reflect.CharReader;
import app.reflect.CodecUtils;
import codec.KeyTable;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.SystemUtils;
import app.reflect.Transform;

/**
 * Has no members of its own and only groups the two nested value types.
 */
public final class PingClient {

    /**
     * The basic information about the device.
     */
    public static final class DeviceInfo {

        /**
         * Set once in the constructor and not used by toString, so it never appears in the
         * rendered text.
         */
        public final String tag;
        public final String osVersion;
        public final String category;
        public final String version;
        public final String token;
        public final long timestamp;
        public final String nonce;
        public final String signature;
        public final String packageName;
        public final String deviceName;

        /**
         * name must be non-null because getType().name() and getName() are called on it. The other
         * arguments are stored as passed, and a null one is rendered as "null" by
         * StringBuilder.append.
         */
        public DeviceInfo(final TypedName name, final String token, final long timestamp, final String nonce,
                   final String signature, final String packageName) {
            final int tagSeed = RandomBits.intSeed();
            // The key expression reduces to tagSeed XOR 0xffff92e6, since 0xffff92e6 equals -27930
            // as an int. The result is then truncated to a short.
            this.tag = SystemUtils.decryptString("", (short) ((tagSeed | 0xffff92e6) & (~tagSeed | ~-27930)),
                    (short) (RandomBits.intSeed() ^ 0xffff92a5));
            this.osVersion = Build.VERSION.RELEASE;
            // category holds the enum constant name of the type, not a display label.
            this.category = name.getType().name();
            this.version = name.getName();
            this.token = token;
            this.timestamp = timestamp;
            this.nonce = nonce;
            this.signature = signature;
            this.packageName = packageName;
            final String manufacturer;
            // A null Build field becomes an empty string so the concatenation below cannot contain
            // "null". Uppercasing uses Locale.US so the result does not change with the device
            // locale.
            if (Build.MANUFACTURER == null) {
                manufacturer = "";
            } else {
                manufacturer = Build.MANUFACTURER.toUpperCase(Locale.US);
            }
            final String model;
            if (Build.MODEL == null) {
                model = "";
            } else {
                model = Build.MODEL.toUpperCase(Locale.US);
            }
            // decodes the text placed between manufacturer and model
            final short key = (short) (RandomSource.nextInt() ^ 0x7813);
            // The array is sized by the source's char count, and length counts the slots written,
            // so new String reads only the filled prefix.
            final int[] chars = new int["".length()];
            final CharReader reader = new CharReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int c = reader.next();
                final Transform transform = Transform.forCodePoint(c);
                chars[length] = transform.encode((key ^ length) + transform.decode(c));
                length++;
            }
            // deviceName is the manufacturer, then the decoded text, then the model, with no
            // further separator.
            this.deviceName = manufacturer + new String(chars, 0, length) +
                    model;
        }

        @Override
        public final String toString() {
            // Each block below decodes one obfuscated piece of the text.
            final StringBuilder builder = new StringBuilder();
            {
                // (key & key) + (key | key) + key equals 3 * key. Each character therefore loses 3
                // * key + index; with key 2 and index 1 it loses 7.
                final short key = (short) (SeedRandom.getCachedHash() ^ 0x1127);
                final int[] chars = new int["".length()];
                final CharReader reader = new CharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    final int c = reader.next();
                    final Transform transform = Transform.forCodePoint(c);
                    chars[length] = transform.encode(transform.decode(c) - ((key & key) + (key | key) + key + length));
                    length++;
                }
                builder.append(new String(chars, 0, length));
            }
            // Fields are appended in a fixed order: category, version, nonce, signature,
            // osVersion, deviceName, token, timestamp, packageName. Each field is preceded by its
            // own decoded text.
            builder.append(category)
                    .append(CodecUtils.decodeString("", (short) (SeedVault.getCachedHash() ^ 0x6d4d)))
                    .append(version);
            {
                final int keySeed = RandomSeeds.getCachedHash();
                // This is ~(keySeed ^ 0x6e82), which equals keySeed XOR -28291 before truncation
                // to a short.
                final short key = (short) (~-28291 & keySeed | ~keySeed & ~0x6e82);
                final int stepSeed = RandomSeeds.getCachedHash();
                // This reduces to stepSeed XOR 0xffffdbb9, because that value equals -9287.
                final short step = (short) ((stepSeed | 0xffffdbb9) & (~stepSeed | ~-9287));
                final int[] chars = new int["".length()];
                final CharReader reader = new CharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    final int c = reader.next();
                    final Transform transform = Transform.forCodePoint(c);
                    final int offset = length * step;
                    // (offset | key) & (~offset | ~key) is offset XOR key. With step 2, key 5 and
                    // index 3, offset is 6 and 6 ^ 5 = 3 is subtracted.
                    chars[length] = transform.encode(transform.decode(c) - ((offset | key) & (~offset | ~key)));
                    length++;
                }
                builder.append(new String(chars, 0, length)).append(nonce);
            }
            {
                final int seed = StateMixer.getCachedHashCode();
                // ~-12587 equals 0x312a, so the key is ~(seed ^ 0x312a).
                final short key = (short) (~-12587 & seed | ~seed & ~0x312a);
                final int[] chars = new int["".length()];
                final CharReader reader = new CharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    final int c = reader.next();
                    final Transform transform = Transform.forCodePoint(c);
                    final int decoded = transform.decode(c);
                    final short[] table = KeyTable.values;
                    // The index wraps around the table with %. An empty KeyTable.values would
                    // throw ArithmeticException here.
                    final short tableKey = table[length % table.length];
                    // (key & length) + (key | length) equals key + length. That sum is then XORed
                    // with the table entry before it is subtracted.
                    final int offset = (key & length) + (key | length);
                    chars[length] = transform.encode(decoded - ((tableKey | offset) & (~tableKey | ~offset)));
                    length++;
                }
                builder.append(new String(chars, 0, length)).append(signature);
            }
            {
                final short key = (short) (SeedVault.getCachedHash() ^ 0x4461);
                final int stepSeed = SeedVault.getCachedHash();
                // This reduces to stepSeed XOR 0x26fc, since 9980 is 0x26fc.
                final short step = (short) ((stepSeed | 0x26fc) & (~stepSeed | ~9980));
                final int[] chars = new int["".length()];
                final CharReader reader = new CharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    final int c = reader.next();
                    final Transform transform = Transform.forCodePoint(c);
                    final int decoded = transform.decode(c);
                    final short[] table = KeyTable.values;
                    final short tableKey = table[length % table.length];
                    final int offset = length * step + key;
                    // The subtracted value is offset XOR tableKey, where offset = index * step +
                    // key.
                    chars[length] = transform.encode(decoded - (~offset & tableKey | ~tableKey & offset));
                    length++;
                }
                builder.append(new String(chars, 0, length)).append(osVersion);
            }
            {
                final int seed = SeedVault.getCachedHash();
                // Here 21080 equals 0x5258, so the key is seed XOR 0x5258.
                final short key = (short) (~21080 & seed | ~seed & 0x5258);
                final int[] chars = new int["".length()];
                final CharReader reader = new CharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    final int c = reader.next();
                    final Transform transform = Transform.forCodePoint(c);
                    // Each character loses index XOR key.
                    chars[length] = transform.encode(transform.decode(c) - (~length & key | ~key & length));
                    length++;
                }
                builder.append(new String(chars, 0, length)).append(deviceName);
            }
            {
                final int seed = SeedRandom.getCachedHash();
                // The separator comes from ReflectiveCipherHelper.decrypt with seed XOR 0x2fda as
                // its key, since 12250 is 0x2fda.
                builder.append(ReflectiveCipherHelper.decrypt("", (short) (~12250 & seed | ~seed & 0x2fda)))
                        .append(token);
            }
            {
                final short key = (short) (RandomSeeds.getCachedHash() ^ 0xffff87a8);
                final int shiftSeed = RandomSeeds.getCachedHash();
                // This reduces to shiftSeed XOR -97, since 0xffffff9f equals -97.
                final short shift = (short) ((shiftSeed | 0xffffff9f) & (~shiftSeed | ~-97));
                final int[] chars = new int["".length()];
                final CharReader reader = new CharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    final int c = reader.next();
                    final Transform transform = Transform.forCodePoint(c);
                    final int decoded = transform.decode(c);
                    final int offset = key + length;
                    // (offset & decoded) + (offset | decoded) equals offset + decoded. With key 4,
                    // index 2, decoded 100 and shift 1, the result is 105.
                    chars[length] = transform.encode((offset & decoded) + (offset | decoded) - shift);
                    length++;
                }
                // The timestamp is written in decimal through append(long), so no date formatting
                // is applied.
                builder.append(new String(chars, 0, length)).append(timestamp)
                        .append(ReflectiveCipherHelper.unscramble("", (short) (SeedRandom.getCachedHash() ^ 0x2faa)))
                        .append(packageName);
            }
            {
                final int seed = SeedRandom.getCachedHash();
                // 15967 is 0x3e5f, so the key is seed XOR 0x3e5f.
                final short key = (short) (~15967 & seed | ~seed & 0x3e5f);
                final short shift = (short) (SeedRandom.getCachedHash() ^ 0x7452);
                final int[] chars = new int["".length()];
                final CharReader reader = new CharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    final int c = reader.next();
                    final Transform transform = Transform.forCodePoint(c);
                    // Each character loses key + index and then gains shift.
                    chars[length] = transform.encode(transform.decode(c) - ((key & length) + (key | length)) + shift);
                    length++;
                }
                builder.append(new String(chars, 0, length));
            }
            return builder.toString();
        }
    }

    /**
     * A status code.
     */
    public static final class HttpStatus {
        /**
         * Stores whatever code was passed, with no range check.
         */
        public final int code;

        public HttpStatus(final int code) {
            this.code = code;
        }

        /**
         * Checks if the status is the Created code.
         * @return true if the code is 201 else false
         */
        public final boolean isCreated() {
            // Only exactly 201 returns true; every other code, including 200 and other 2xx values,
            // returns false.
            return code == HttpURLConnection.HTTP_CREATED;
        }
    }
}
