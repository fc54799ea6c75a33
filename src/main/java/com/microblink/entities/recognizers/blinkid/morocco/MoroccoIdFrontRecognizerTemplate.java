/*
 * Rebuilds a string one code point at a time: each character read from the source is decoded
 * through its Transform, shifted by the seed-derived key plus its position minus a second
 * seed-derived shift, then re-encoded into the array returned by toString.
 */
package com.microblink.entities.recognizers.blinkid.morocco;

import app.reflect.CharReader;
import app.reflect.SeedRandom;
import app.reflect.Transform;

public class MoroccoIdFrontRecognizerTemplate {

    public static class Result {
        @Override
        public String toString() {
            // Decodes the obfuscated description string.
            int seed = SeedRandom.seed();
            short key = (short) ((seed | 0xffffc9cf) & (~seed | ~-13873));
            int secondSeed = SeedRandom.seed();
            short shift = (short) ((secondSeed | 0xffff8624) & (~secondSeed | ~-31196));
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.of(ch);
                int value = transform.decode(ch);
                int sum = key;
                int carry = index;
                // Adds index to key with bit operations only: XOR gives the sum without carries,
                // AND shifted left gives the carries. For example, key 5 and index 3 give 6 and 2,
                // then 4 and 4, then 0 and 8, and finally a sum of 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints[index] = transform.encode(sum + value - shift);
                // Since (a & b) + (a | b) equals a + b, this adds one; index 4 gives 0 + 5 = 5, so
                // index also ends as the count of filled slots.
                index = (index & 1) + (index | 1);
            }
            return new String(codePoints, 0, index);
        }
    }
}
