/*
 * Builds the toString text of a nested Result character by character from a source string, using
 * two shorts derived from the cached hash in RandomSeeds. Each output code is the character's code
 * minus (base + index), plus shift, with both additions done by XOR-and-carry loops.
 */
package com.microblink.entities.recognizers.blinkid.singapore;

import app.reflect.CharReader;
import app.reflect.RandomSeeds;
import app.reflect.Transform;

@SuppressWarnings("unused")
public class SingaporeIdBackRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            int seed = RandomSeeds.getCachedHash();
            short base = (short) ((seed | 0xffffd973) & (~seed | ~-9869));
            int secondSeed = RandomSeeds.getCachedHash();
            short shift = (short) ((secondSeed | 0xffffc150) & (~secondSeed | ~-16048));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                int code = transform.toCode(ch);
                // base + index using xor and carry
                int sum = base;
                int carry = index;
                // Computes base plus index by XOR-and-carry; for index 0 the loop is skipped and
                // sum stays base.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The offset subtracted depends on position, so identical source characters at
                // different positions give different output codes.
                codes[index] = transform.fromCode(code - sum + shift);
                // index + 1 using xor and carry
                int increment = 1;
                // Advances index by one without +; index both places the next code and, at the
                // end, gives the length passed to the String constructor.
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            return new String(codes, 0, index);
        }
    }
}
