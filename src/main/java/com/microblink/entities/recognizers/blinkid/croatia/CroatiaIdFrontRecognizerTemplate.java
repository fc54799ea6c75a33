/*
 * Gives a result whose toString builds text one character at a time: each input character is
 * decoded by its Transform, shifted down by an offset mixing a cycling KeyTable entry with seed
 * plus index, then encoded back.
 */
package com.microblink.entities.recognizers.blinkid.croatia;

import app.reflect.CharReader;
import app.reflect.KeyTable;
import app.reflect.SeedRandom;
import app.reflect.Transform;

/**
 * Croatia ID front.
 */
public class CroatiaIdFrontRecognizerTemplate {

    /**
     * Returned result of Croatia ID.
     */
    public static class Result {
        @Override
        public String toString() {
            int state = SeedRandom.nextIntState();
            // Keeps bits where state agrees with ~-13791 and flips the rest, then truncates to 16
            // bits.
            short seed = (short) (~-13791 & state | ~state & ~0x35de);
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                int value = transform.decode(ch);
                short[] keys = KeyTable.keys;
                // Keys repeat once index passes the table length, e.g. three entries give keys
                // 0,1,2,0 for indices 0 to 3.
                short key = keys[index % keys.length];
                // adds index to seed without the + operator
                int sum = seed;
                int carry = index;
                // Seed 5, index 3: sums go 6, 4, 0, then 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The mask expression equals key XOR sum.
                codePoints[index] = transform.encode(value - ((key | sum) & (~key | ~sum)));
                index++;
            }
            return new String(codePoints, 0, index);
        }
    }
}
