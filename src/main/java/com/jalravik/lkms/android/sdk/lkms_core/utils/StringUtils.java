/*
 * Converts between text, bytes and Base64 (Android Base64 with NO_WRAP, so the output has no line
 * breaks) and formats byte counts for display. Charset names, unit letters and format patterns are
 * not literals. Each is assembled at runtime, either by a helper decoder or by a per-method
 * code-point loop keyed from a mask() value, and is then passed to Charset.forName or
 * String.format. encodeToBase64(String) converts the text to bytes and delegates to the byte[]
 * overload.
 */
package com.jalravik.lkms.android.sdk.lkms_core.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import app.reflect.SystemProbe;
import app.reflect.RandomBits;
import app.reflect.CodecUtils;
import app.reflect.CharReader;
import protect.KeyTable;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.RandomSource;
import app.reflect.SystemUtils;
import app.reflect.MixRandom;
import app.reflect.NetUtil;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.Transform;
import app.reflect.MersenneRandom;

public class StringUtils {

    /**
     * Assigned once in the static initializer.
     */
    public static final String TAG;

    static {
        TAG = NetUtil.unmask("", (short) (MersenneRandom.mask() ^ -30338));
    }

    public static String decodeFromBase64(String encodedString) {
        short key = (short) (StateMixer.mask() ^ 0x6e0e);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            Transform transform = Transform.of(code);
            int offset = transform.toOffset(code);
            short[] keys = KeyTable.KEYS;
            // Each code is raised by a KeyTable.KEYS entry XOR (twice the key plus index); the
            // resulting name selects the charset used to turn the input into bytes.
            codes[length] = transform.fromOffset(offset + (keys[length % keys.length] ^ (key + key + length)));
            length++;
        }
        byte[] decode = Base64.decode(encodedString.getBytes(Charset.forName(new String(codes, 0, length))), Base64.NO_WRAP);
        // The decoded bytes become a String through the platform default charset, not the charset
        // built above.
        return new String(decode);
    }

    public static byte[] decodeFromBase64ToByteArray(String encodedString) {
        short key = (short) (MixRandom.mask() ^ 0xffffc8e1);
        int mask = MixRandom.mask();
        // The charset name comes from a helper decoder keyed from two MixRandom.mask() values; the
        // raw decoded bytes are returned without conversion.
        return Base64.decode(encodedString.getBytes(Charset.forName(CodecUtils.decode("", key, (short) (mask ^ -16567)))), Base64.NO_WRAP);
    }

    public static String encodeToBase64(String clearData) {
        short key = (short) (MersenneRandom.mask() ^ -1488);
        short shift = (short) (MersenneRandom.mask() ^ -22693);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            Transform transform = Transform.of(code);
            // Each code point is shifted up by key + index + shift.
            codes[length] = transform.fromOffset(transform.toOffset(code) + key + length + shift);
            length++;
        }
        return encodeToBase64(clearData.getBytes(Charset.forName(new String(codes, 0, length))));
    }

    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        // Counts below one unit get a fixed suffix, which also keeps exp at least 1 so the
        // charAt(exp-1) below never reaches index -1.
        if (bytes < unit) return bytes + CodecUtils.unmask("", (short) (RandomSource.mask() ^ 0x6578));
        // Floors the logarithm base unit; for example 3,000,000 with si gives log 6.48/3 ≈ 2.16,
        // so exp = 2, the value is 3.0, and the prefix is units.charAt(1).
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String units;
        if (si) {
            int mask = RandomBits.mask();
            units = CodecUtils.unscramble("", (short) (mask ^ -19188), (short) (RandomBits.mask() ^ 0xffffca22));
        } else {
            units = ReflectiveCipherHelper.unscramble("", (short) (StateMixer.mask() ^ 0x2301));
        }
        String suffix;
        // SI prefixes get no suffix; binary ones get a suffix built by the loop below.
        if (si) {
            suffix = "";
        } else {
            short key = (short) (SeedVault.mask() ^ 0x204c);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                Transform transform = Transform.of(code);
                codes[length] = transform.fromOffset(transform.toOffset(code) - (key + key + key + length));
                length++;
            }
            suffix = new String(codes, 0, length);
        }
        // The units string needs at least exp characters, or charAt throws for very large counts.
        String pre = units.charAt(exp-1) + suffix;
        // The pattern receives the scaled value bytes / unit^exp and the prefix string.
        return String.format(SystemUtils.decode("", (short) (StateMixer.mask() ^ 0x6740)), bytes / Math.pow(unit, exp), pre);
    }

    public static String encodeToBase64(byte[] clearData) {
        byte[] encodedByteArray = Base64.encode(clearData, Base64.NO_WRAP);
        short key = (short) (RandomSource.mask() ^ 0x4971);
        int mask = RandomSource.mask();
        // The encoded bytes are turned into a String through a charset named at runtime.
        return new String(encodedByteArray, Charset.forName(SystemProbe.unscramble("", key, (short) (mask ^ 0x8b))));
    }

    public static byte[] encodeToBase64ReturnByteArray(byte[] clearData) {
        // Returns the Base64 bytes directly, with no charset conversion.
        return Base64.encode(clearData, Base64.NO_WRAP);
    }
}
