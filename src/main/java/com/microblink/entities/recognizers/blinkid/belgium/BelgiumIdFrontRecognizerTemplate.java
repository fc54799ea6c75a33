/*
 * Declares a class whose nested Result only overrides toString. toString builds its text one code
 * point at a time: each source code point is decoded by its Transform, has a seed and its position
 * added, has a step subtracted, and is re-encoded.
 */
package com.microblink.entities.recognizers.blinkid.belgium;

import app.reflect.CharReader;
import app.reflect.SeedVault;
import app.reflect.Transform;

public class BelgiumIdFrontRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            // Both the seed and the step come from SeedVault.seed(), which is called once for
            // each.
            short seed = (short) (SeedVault.seed() ^ 0x200f);
            int vaultSeed = SeedVault.seed();
            // The OR/AND pair equals vaultSeed XOR 6938, cut to 16 bits.
            short step = (short) (~6938 & vaultSeed | ~vaultSeed & 0x1b1a);
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            // decodes the obfuscated text one code point at a time
            while (reader.hasNext()) {
                int current = reader.next();
                Transform transform = Transform.forChar(current);
                int decoded = transform.decode(current);
                // bitwise addition of seed, index and decoded value
                int sum = seed + index;
                // The carry loop adds decoded into sum without using +, so sum ends as seed +
                // index + decoded.
                while (decoded != 0) {
                    int partial = sum ^ decoded;
                    decoded = (sum & decoded) << 1;
                    sum = partial;
                }
                codePoints[index] = transform.encode(sum - step);
                // bitwise increment of index
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            return new String(codePoints, 0, index);
        }
    }
}
