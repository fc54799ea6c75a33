/*
 * Defines a nested Result whose toString builds its text one character at a time from a literal
 * and a seed-derived key.
 */
package com.microblink.entities.recognizers.blinkid.malaysia;

import app.reflect.CharReader;
import codec.TemplateSeed;
import app.reflect.Transform;

public class MalaysiaIkadFrontRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            int seed = TemplateSeed.value();
            // Since 3793 is 0xed1, this is the seed XOR-ed with 0xed1, cut to 16 bits.
            short key = (short) (~3793 & seed | ~seed & 0xed1);
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                int value = transform.decode(ch);
                // adds value to (key ^ i) using only bitwise operations
                int sum = key ^ i;
                // Each round moves the carries one bit left, so the loop ends within 32 rounds.
                // Negative values wrap exactly as ordinary int addition does.
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                chars[i] = transform.encode(sum);
                i++;
            }
            return new String(chars, 0, i);
        }

    }
}
