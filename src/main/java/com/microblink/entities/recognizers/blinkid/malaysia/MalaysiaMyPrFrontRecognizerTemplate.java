/*
 * A nested Result whose toString rebuilds a string from a stored character sequence. At each
 * position it subtracts a value that mixes a seed-derived key, the position index and a rotating
 * entry of KeyTable.keys.
 */
package com.microblink.entities.recognizers.blinkid.malaysia;

import app.reflect.CharReader;
import decoder.KeyTable;
import app.reflect.SeedVault;
import app.reflect.Transform;

public class MalaysiaMyPrFrontRecognizerTemplate {

    public static class Result {

        /**
         * Returns <code>String</code> representation of this Recognizer Result.
         *
         * @return a string representation of this object.
         */
        @Override
        public String toString() {
            int seed = SeedVault.seed();
            // The key is the seed XORed with a constant and cut down to a 16-bit short.
            short key = (short) (~32443 & seed | ~seed & 0x7ebb);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            // decodes the stored text one character at a time
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                int code = transform.toCode(ch);
                short[] keys = KeyTable.keys;
                // The table is used in rotation; with four entries, position 5 uses keys[1].
                short tableKey = keys[index % keys.length];
                int shift = key + index;
                // The expression (~shift & tableKey | ~tableKey & shift) is shift XOR tableKey;
                // for example, shift 6 and tableKey 3 give 5, which is then subtracted from the
                // code.
                codes[index] = transform.fromCode(code - (~shift & tableKey | ~tableKey & shift));
                index++;
            }
            return new String(codes, 0, index);
        }
    }
}
