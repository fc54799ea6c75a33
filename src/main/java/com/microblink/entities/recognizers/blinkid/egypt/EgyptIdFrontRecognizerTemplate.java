/*
 * Builds a string from a source text one character at a time: each character is decoded by its
 * Transform, shifted by the key XOR its position, and re-encoded into an int array.
 */
package com.microblink.entities.recognizers.blinkid.egypt;

import app.reflect.CharReader;
import app.reflect.RandomSource;
import app.reflect.Transform;

public class EgyptIdFrontRecognizerTemplate {
    public static class Result {

        @Override
        public String toString() {
            short key = (short) (RandomSource.value() ^ 0x2bde);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                int code = transform.decode(ch);
                // This equals key XOR index; with key 5 and index 3 it is 6.
                int mask = (key | index) & (~key | ~index);
                // (mask & code) + (mask | code) equals mask + code; for example, 6 and 10 give 2 +
                // 14 = 16.
                codes[index] = transform.encode((mask & code) + (mask | code));
                // adds one to index
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            return new String(codes, 0, index);
        }
    }
}
