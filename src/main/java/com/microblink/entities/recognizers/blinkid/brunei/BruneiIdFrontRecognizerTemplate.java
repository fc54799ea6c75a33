/*
 * Turns an input string into a new string, one code point at a time. Transform maps each code
 * point to a value. The value is shifted back by a seed-derived key plus the character's index,
 * shifted forward by a seed-derived offset, and then mapped back to a code point.
 */
package com.microblink.entities.recognizers.blinkid.brunei;

import app.reflect.CharReader;
import app.reflect.MersenneRandom;
import app.reflect.Transform;

public class BruneiIdFrontRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            // The key is the seed XORed with 0xffffcee7, truncated to a short.
            short key = (short) (MersenneRandom.seed() ^ 0xffffcee7);
            int seed = MersenneRandom.seed();
            // Like the key, this is seed XOR 0xffffaeae, since -20818 has the same bits as
            // 0xffffaeae; it is then truncated to a short.
            short offset = (short) ((seed | 0xffffaeae) & (~seed | ~-20818));
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                Transform transform = Transform.of(codePoint);
                int value = transform.toValue(codePoint);
                // bitwise addition of key and index
                int sum = key;
                int carry = index;
                // Adds index to key by repeated XOR and shifted carry; for key 3 and index 1, the
                // sum goes 2 with carry 2, then 0 with carry 4, then 4 with carry 0.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Subtracts key plus index and adds the offset, so identical input characters at
                // different positions map to different outputs.
                codePoints[index] = transform.fromValue(value - sum + offset);
                index++;
            }
            // Uses the count actually written as the length, so any unused slots at the end of the
            // array are ignored.
            return new String(codePoints, 0, index);
        }
    }
}
