/*
 * Holds a Result type whose toString builds its text at runtime with SystemUtils.decryptText,
 * using two keys taken from successive SeedRandom states.
 */
package com.microblink.entities.recognizers.blinkid.malaysia;

import app.reflect.SeedRandom;
import app.reflect.SystemUtils;

public class MalaysiaMyTenteraFrontRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            int firstKey = SeedRandom.nextIntState();
            // Each key passed below is the complement of its state XOR a constant, cut to 16 bits
            // by the short cast.
            int secondKey = SeedRandom.nextIntState();
            // the description is decoded at runtime
            return SystemUtils.decryptText("", (short) (0x6F7B & firstKey | ~firstKey & ~0x6F7B), (short) (0x40B4 & secondKey | ~secondKey & ~0x40B4));
        }
    }
}
