/*
 * Holds a nested Result whose toString converts each code point of a source string through
 * Transform, subtracts a per-position amount, and converts it back.
 */
package com.microblink.entities.recognizers.blinkid.poland;

import app.reflect.CharReader;
import codec.KeyTable;
import app.reflect.StateMixer;
import app.reflect.Transform;

public class PolandIdBackRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            int seed = StateMixer.value();
            short key = (short) ((seed | 0x18e3) & (~seed | ~6371));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            // Decodes the obfuscated description character by character
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.of(ch);
                int code = transform.toCode(ch);
                short[] keys = KeyTable.keys;
                // mask cycles through KeyTable.keys by index modulo its length. ~a&b|~b&a is XOR,
                // so the subtracted amount is (key+index)^mask; key 3, index 1 and mask 6 give 4^6
                // = 2.
                short mask = keys[index % keys.length];
                int offset = key + index;
                codes[index] = transform.fromCode(code - (~offset & mask | ~mask & offset));
                index++;
            }
            return new String(codes, 0, index);
        }

    }

}
