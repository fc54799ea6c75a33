/*
 * Rebuilds a string for Result.toString by reading stored characters, mapping each through its
 * Transform, subtracting a key-derived offset, and re-encoding it into a code-point array; the
 * template's combined result is always null.
 */
package com.microblink.entities.recognizers.blinkid.austria;

import com.microblink.entities.recognizers.blinkid.CombinedResult;

import app.reflect.CharReader;
import app.reflect.RandomBits;
import app.reflect.Transform;

public class AustriaCombinedRecognizerTemplate {

    /**
     * Returns the combined result of this template; always null.
     */
    public CombinedResult getCombinedResult() {
        return null;
    }

    public static class Result {

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            int key = RandomBits.get();
            // Casting to short keeps only the low 16 bits of the mixed key, so shift is
            // sign-extended when used as an int below.
            short shift = (short) (~-17565 & key | ~key & ~0x449c);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int i = 0;
            // Decodes the stored string character by character.
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                int decoded = transform.decode(ch);
                // (x & x) + (x | x) equals x + x, and the loop then adds shift once more, so sum
                // becomes 3 * shift.
                int sum = (shift & shift) + (shift | shift);
                int carry = shift;
                // Adds carry to sum bit by bit.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The offset is 3 * shift + i, so it differs by position; with shift 1 and i 2,
                // decoded drops by 5.
                codes[i] = transform.encode(decoded - (sum + i));
                // (i & 1) + (i | 1) equals i + 1, so i ends as the count of characters written.
                i = (i & 1) + (i | 1);
            }
            return new String(codes, 0, i);
        }
    }

}
