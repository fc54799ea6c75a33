/*
 * Holds a Result whose toString builds text one code point at a time. Each code point comes from a
 * CharReader, a Transform, a key that cycles through KeyTable.KEYS, and an offset that grows with
 * the index.
 */
package com.microblink.entities.recognizers.blinkid.poland;

import app.reflect.CharReader;
import obfuscation.KeyTable;
import obfuscation.MaskSource;
import app.reflect.Transform;

public class PolandIdFrontRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            short base = (short)(MaskSource.mask() ^ 0xC3E);
            short step = (short)(MaskSource.mask() ^ 0x7706);
            int[] codePoints = new int["".length()];
            CharReader charReader = new CharReader("");
            int index = 0;
            while (charReader.hasNext()) {
                int encoded = charReader.nextChar();
                Transform transform = Transform.forCodePoint(encoded);
                int selected = transform.select(encoded);
                short[] keys = KeyTable.KEYS;
                // Keys repeat in a cycle; with four keys, index 5 uses keys[1].
                short key = keys[index % keys.length];
                // The offset grows linearly; index 2 gives 2*step+base.
                int offset = index * step + base;
                codePoints[index] = transform.decode(selected - (key ^ offset));
                index = index + 1;
            }
            // Only the first index entries become the string.
            return new String(codePoints, 0, index);
        }
    }
}
