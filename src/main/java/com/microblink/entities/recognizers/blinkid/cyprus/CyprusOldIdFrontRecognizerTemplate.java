/*
 * Defines a nested Result whose toString returns text that SecurityUtils.decodeString produces
 * from two keys derived from a random seed.
 */
package com.microblink.entities.recognizers.blinkid.cyprus;

import app.reflect.RandomBits;
import app.reflect.SecurityUtils;

public class CyprusOldIdFrontRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            return SecurityUtils.decodeString("", (short) (RandomBits.intSeed() ^ 0xffffdfd7), (short) (RandomBits.intSeed() ^ 0xffff91d8));
        }
    }
}
