/*
 * Has the same shape as the recognizer: getCombinedResult always returns null, and Result.toString
 * hands an empty literal and a seed-derived key to ReflectiveCipherHelper.decode.
 */
package com.microblink.entities.recognizers.blinkid.nigeria;

import com.microblink.entities.recognizers.blinkid.CombinedResult;

import app.reflect.MixRandom;
import app.reflect.ReflectiveCipherHelper;

public class NigeriaCombinedRecognizerTemplate {

    public CombinedResult getCombinedResult() {
        return null;
    }

    public static class Result{
        @Override
        public String toString() {
            int seed = MixRandom.seed();
            // ~-1038 equals 0x40d, so the key is the bitwise complement of (seed XOR 0x40d), cut
            // to 16 bits; a seed of 0 gives −1038.
            return ReflectiveCipherHelper.decode("", (short) (~-1038 & seed | ~seed & ~0x40d));
        }
    }

}
