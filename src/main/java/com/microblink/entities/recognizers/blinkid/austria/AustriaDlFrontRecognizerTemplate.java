/*
 * Rebuilds a string for Result.toString by decoding each stored character through its Transform,
 * adding an offset built from a key and the character's position, and re-encoding the total into a
 * code-point array.
 */
package com.microblink.entities.recognizers.blinkid.austria;

import app.reflect.CharReader;
import app.reflect.StateMixer;
import app.reflect.Transform;

public class AustriaDlFrontRecognizerTemplate {

    public static class Result {

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            int key = StateMixer.get();
            // The short cast keeps the low 16 bits of the mixed key; shift is sign-extended to int
            // in the sums below.
            short shift = (short) (~19764 & key | ~key & 0x4d34);
            int[] codes = new int[""
                    .length()];
            CharReader reader = new CharReader("");
            int i = 0;
            // Decodes the stored string character by character.
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                int decoded = transform.decode(ch);
                int sum = shift;
                // Adding shift to itself bit by bit leaves sum at 2 * shift.
                int carry = shift;
                // Adds carry to sum bit by bit.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (a & b) + (a | b) equals a + b, so total starts at 2 * shift + i.
                int total = (sum & i) + (sum | i);
                // Adds the decoded value to total bit by bit.
                while (decoded != 0) {
                    int partial = total ^ decoded;
                    decoded = (total & decoded) << 1;
                    total = partial;
                }
                // Each code point is 2 * shift + i + decoded; with shift 3, i 1 and decoded 100 it
                // is 107.
                codes[i] = transform.encode(total);
                // Same as i + 1, so i ends as the number of characters written.
                i = (i & 1) + (i | 1);
            }
            return new String(codes, 0, i);
        }
    }

}
