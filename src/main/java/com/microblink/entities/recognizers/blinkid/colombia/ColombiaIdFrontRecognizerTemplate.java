/*
 * Result.toString builds a string one code unit at a time from an Mz reader, shifting each value
 * by an offset derived from a seeded key plus the unit's position.
 */
package com.microblink.entities.recognizers.blinkid.colombia;

import app.reflect.Mz;
import app.reflect.Rz;
import app.reflect.uX;

public class ColombiaIdFrontRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            // Decodes the protected string character by character.
            int seed = Rz.pz();
            short key = (short) (~14015 & seed | ~seed & 0x36bf);
            int[] decoded = new int["".length()];
            Mz reader = new Mz("");
            int count = 0;
            while (reader.dz()) {
                int codeUnit = reader.Fz();
                uX transform = uX.zz(codeUnit);
                int value = transform.Gz(codeUnit);
                // (key & key) + (key | key) equals 2 * key, so offset becomes 3 * key; the carry
                // loop then adds count using XOR and carry, e.g. key 5, count 2 gives 15 + 2 = 17.
                int doubledKey = (key & key) + (key | key);
                int offset = (doubledKey & key) + (doubledKey | key);
                int carry = count;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                decoded[count] = transform.lz(value - offset);
                // This expression equals count + 1, advancing to the next slot.
                count = (count & 1) + (count | 1);
            }
            return new String(decoded, 0, count);
        }
    }
}
