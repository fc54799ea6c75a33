/*
 * Defines a nested Result whose toString returns the string that
 * ReflectiveCipherHelper.decryptString produces from a literal and a short key derived from a
 * MixRandom seed.
 */
package com.microblink.entities.recognizers.blinkid.indonesia;

import app.reflect.MixRandom;
import app.reflect.ReflectiveCipherHelper;

public class IndonesiaIdFrontRecognizerTemplate { 
    public static class Result {

        @Override
        public String toString() {
            int seed = MixRandom.nextInt();
            String deobfuscated = ReflectiveCipherHelper.decryptString("", (short) (~-31985 & seed | ~seed & ~0x7cf0));
            return deobfuscated;
        }

    }
}
