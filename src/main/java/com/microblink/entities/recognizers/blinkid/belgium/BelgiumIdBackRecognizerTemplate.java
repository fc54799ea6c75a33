/*
 * Holds a nested Result whose toString builds its text when called, from a character sequence and
 * a key derived from RandomBits.seed(). It subtracts the key plus the character's position from
 * each character's code.
 */
package com.microblink.entities.recognizers.blinkid.belgium;

import androidx.annotation.NonNull;

import app.reflect.CharReader;
import app.reflect.RandomBits;
import app.reflect.Transform;

public class BelgiumIdBackRecognizerTemplate {
    public static class Result {
        @NonNull
        @Override
        public String toString() {
            // decodes the text character by character
            int seed = RandomBits.seed();
            // The key is 16 bits wide, derived from the seed, and the same for every character in
            // one call.
            short key = (short) ((seed | 0xffffe57b) & (~seed | ~-6789));
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                int value = transform.toCode(ch);
                // adds key and index using only bitwise operations
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each character's code is lowered by key + index, so the shift grows by one per
                // position.
                codePoints[index] = transform.fromCode(value - sum);
                // Equals index + 1, because (a & b) + (a | b) equals a + b.
                index = (index & 1) + (index | 1);
            }
            // Only the filled prefix of codePoints, index entries long, becomes the returned
            // string.
            return new String(codePoints, 0, index);
        }
    }
}
