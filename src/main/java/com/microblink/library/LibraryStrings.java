/*
 * Fills the one-element entries array once at class load by decoding a literal char by char, and
 * keeps a shared zero-length array.
 */
package com.microblink.library;

import app.reflect.RandomBits;
import app.reflect.CharReader;
import app.reflect.Transform;

public final class LibraryStrings {

    public static final String[] EMPTY_ARRAY = new String[0];

    public static final String[] entries;

    static {
        int seed = RandomBits.seed();
        short key = (short) ((seed | 0xffffac4c) & (~seed | ~-21428));
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.forChar(c);
            // Subtracts key XOR position, so equal input chars at different positions decode
            // differently.
            chars[index] = transform.charOf(transform.valueOf(c) - (key ^ index));
            index++;
        }
        entries = new String[]{new String(chars, 0, index)};
    }
}
