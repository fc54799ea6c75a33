/*
 * Holds shared sizes and timing: 30-second time intervals, a 256-byte (2048-bit) RSA key, 32-byte
 * AES keys wrapped into 48 bytes, and 32-byte challenges and hashes.
 */
package com.zenlania.lkms.shared;

import app.reflect.CharReader;
import app.reflect.SeedRandom;
import app.reflect.Transform;

public final class Constants {
    public static final long TIME_INTERVAL_MS = 30000L;
    public static final int RSA_KEY_SIZE_BYTES = 256;
    public static final int AES_KEY_SIZE_BYTES = 32;
    public static final int AES_WRAPPED_KEY_SIZE_BYTES = 48;
    public static final int CHALLENGE_SIZE = 32;
    public static final int HASH_SIZE = 32;
    public static final int AES_BLOCK_SIZE = 16;

    /**
     * Every construction ends by throwing an AssertionError whose message the loop builds, so the
     * class is used only through its static fields.
     */
    public Constants() {
        short base = (short) (SeedRandom.seed() ^ 0xffffed0a);
        short mask = (short) ~(SeedRandom.seed() ^ 0x2dff);
        // Decode the protected error message
        String encoded = "";
        int[] chars = new int[encoded.length()];
        CharReader reader = new CharReader(encoded);
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.of(c);
            chars[i] = transform.encode(base + i + transform.decode(c) - mask);
            i++;
        }
        throw new AssertionError(new String(chars, 0, i));
    }
}
