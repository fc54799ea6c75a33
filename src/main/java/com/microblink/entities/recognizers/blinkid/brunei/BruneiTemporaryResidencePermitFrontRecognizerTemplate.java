/*
 * Builds Result.toString text at runtime, one character at a time, by subtracting base + base +
 * index from each decoded character.
 */
package com.microblink.entities.recognizers.blinkid.brunei;

import app.reflect.CharReader;
import app.reflect.RandomBits;
import app.reflect.Transform;

public class BruneiTemporaryResidencePermitFrontRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            // the text is decoded character by character at runtime
            short base = (short) (RandomBits.seed() ^ 0xffff9a82);
            // Sized to the input length; index counts the code points actually written.
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.next();
                Transform transform = Transform.of(current);
                int value = transform.decode(current);
                // adds base, base and index without using +
                int sum = base;
                // Carry loop that adds base to itself, so sum becomes 2 * base before index is
                // added.
                int carry = base;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Adds index next; base 2 and index 3 give sum 4 + 3 = 7.
                int indexCarry = index;
                while (indexCarry != 0) {
                    int partial = sum ^ indexCarry;
                    indexCarry = (sum & indexCarry) << 1;
                    sum = partial;
                }
                codePoints[index] = transform.encode(value - sum);
                // (index & 1) + (index | 1) equals index + 1: index 4 gives 0 + 5 = 5, index 5
                // gives 1 + 5 = 6.
                index = (index & 1) + (index | 1);
            }
            return new String(codePoints, 0, index);
        }
    }
}
