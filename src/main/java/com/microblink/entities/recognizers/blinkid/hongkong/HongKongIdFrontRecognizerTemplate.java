/*
 * Result.toString returns whatever SystemProbe.decryptString yields for an empty input string, a
 * key and a step, each built from its own RandomBits.intSeed call.
 */
package com.microblink.entities.recognizers.blinkid.hongkong;

import app.reflect.RandomBits;
import app.reflect.SystemProbe;

public class HongKongIdFrontRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            int seed = RandomBits.intSeed();
            String encoded = "";
            // The expression equals seed XOR the constant; the short cast keeps only its low 16
            // bits.
            short key = (short) (~seed & 0xffff9e95 | seed & ~0xffff9e95);
            int stepSeed = RandomBits.intSeed();
            String decoded;
            // Same XOR-then-truncate pattern, so step keeps only the low 16 bits.
            short step = (short) (stepSeed ^ 0xffffa252);
            decoded = SystemProbe.decryptString(encoded, key, step);
            return decoded;
        }
    }
}
