/*
 * Holds a template Result whose toString rebuilds a string one code point at a time, shifting each
 * decoded value down by a key plus its position.
 */
package com.microblink.entities.recognizers.blinkid.cyprus;

import app.reflect.CharReader;
import app.reflect.SeedRandom;
import app.reflect.Transform;

/**
 * TEMPLATE CLASS FOR CyprusOldIdBackRecognizer.java
 */
public class CyprusOldIdBackRecognizerTemplate {

    /**
     * TEMPLATE CLASS FOR CyprusOldIdBackRecognizer.Result.java
     */
    public static class Result {

        /**
         * Decodes the stored description string.
         */
    @Override
        public String toString() {
    // The short cast keeps only the low 16 bits, so the key can be negative.
    short key = (short) (SeedRandom.value() ^ 0xffffadb4);
    int[] codePoints = new int["".length()];
    CharReader reader = new CharReader("");
    int length = 0;
    while (reader.hasNext()) {
        int codePoint = reader.next();
        Transform transform = Transform.of(codePoint);
        int decoded = transform.decode(codePoint);
        // offset = key + length, computed without the + operator
        int offset = key;
        int carry = length;
        // Adds by XOR for the carry-free sum and a shifted AND for the carries until none remain;
        // for key 5 and length 3, offset passes 6, 4, 0 and ends at 8.
        while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
        }
        // The index stays in range because the array is sized to the input and length grows by one
        // per code point read.
        codePoints[length] = transform.encode(decoded - offset);
        // increments length without using the + operator
        int step = 1;
        while (step != 0) {
            int next = length ^ step;
            step = (length & step) << 1;
            length = next;
        }
    }
    return new String(codePoints, 0, length);
    }
    }

}
