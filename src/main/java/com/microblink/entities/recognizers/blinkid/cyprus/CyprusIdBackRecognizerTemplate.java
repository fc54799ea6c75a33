/*
 * Holds a Result whose toString builds its text at call time from two RandomSource keys, each
 * XORed with a fixed constant and passed to SystemUtils.decodeString.
 */
package com.microblink.entities.recognizers.blinkid.cyprus;

import app.reflect.RandomSource;
import app.reflect.SystemUtils;

public class CyprusIdBackRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            int key = RandomSource.nextKey();
            int secondKey = RandomSource.nextKey();
            return SystemUtils.decodeString("", (short) (key ^ 31054), (short) (secondKey ^ 6666));
        }
    }
}
