package com.microblink.entities.recognizers.blinkid.brunei;

import app.reflect.CharReader;
import app.reflect.MixRandom;
import app.reflect.Transform;

/**
 * Template of the {@link BruneiResidencePermitBackRecognizer} recognizer.
 */
@SuppressWarnings("unused")
public class BruneiResidencePermitBackRecognizerTemplate {

    /**
     * {@link Result} represents a result of {@link BruneiResidencePermitBackRecognizer} recognizer.
     */
    public static class Result {

        /**
         * Returns a string representation of this object.
         */
        @Override
        public String toString() {
            int seed = MixRandom.seed();
            short base = (short) ((seed | 0xffffcfb4) & (~seed | ~-12364));
            int shiftSeed = MixRandom.seed();
            short shift = (short) (~-27267 & shiftSeed | ~shiftSeed & ~0x6a82);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                codes[count] = transform.fromIndex(transform.toIndex(ch) - ((base & count) + (base | count)) - shift);
                // Increments count by one using bitwise addition
                int carry = 1;
                while (carry != 0) {
                    int sum = count ^ carry;
                    carry = (count & carry) << 1;
                    count = sum;
                }
            }
            return new String(codes, 0, count);
        }

    }
}
