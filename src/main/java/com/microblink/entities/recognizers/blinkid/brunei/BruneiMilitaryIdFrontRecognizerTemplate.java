/*
 * Holds a Result whose toString decodes text with the rolling-key scheme used by
 * BruneiMilitaryIdFrontRecognizer.Result, written with different arithmetic identities.
 */
package com.microblink.entities.recognizers.blinkid.brunei;

import app.reflect.CharReader;
import reflect.KeyTable;
import app.reflect.MixRandom;
import app.reflect.Transform;

public class BruneiMilitaryIdFrontRecognizerTemplate {
    public static class Result {

        @Override
        public String toString() {
            // decodes the stored text character by character with a rolling key
            int seed = MixRandom.next();
            short base = (short) (~-14931 & seed | ~seed & ~0x3a52);
            int[] codePoints = new int[""
                    .length()];
            CharReader reader = new CharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                Transform transform = Transform.of(c);
                int value = transform.toValue(c);
                short[] keys = KeyTable.KEYS;
                short key = keys[i % keys.length];
                // (base & base) + (base | base) is base + base, and the next line adds i, giving 2
                // * base + i.
                int doubled = (base & base) + (base | base);
                int offset = (doubled & i) + (doubled | i);
                int mixed = (key | offset) & (~key | ~offset);
                // The carry loop adds value to mixed, so the code point is (key XOR (2 * base +
                // i)) + value.
                while (value != 0) {
                    int partial = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = partial;
                }
                codePoints[i] = transform.fromValue(mixed);
                i++;
            }
            return new String(codePoints, 0, i);
        }

    }
}
