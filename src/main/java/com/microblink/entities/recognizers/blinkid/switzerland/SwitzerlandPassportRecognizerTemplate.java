/*
 * Supplies a Result type that stores no fields and gets its text only from
 * SystemUtils.decryptText.
 */
package com.microblink.entities.recognizers.blinkid.switzerland;

import app.reflect.MersenneRandom;
import app.reflect.SystemUtils;

public class SwitzerlandPassportRecognizerTemplate{
    public static class Result {
        @Override
        public String toString() {
            // Both keys come from the same seed, each XOR-ed with its own constant and cut to a
            // short.
            return SystemUtils.decryptText("", (short) (MersenneRandom.computeSeed() ^ 0xffff81f6),
                    (short) (MersenneRandom.computeSeed() ^ 0xffffea26));
        }
    }
}
