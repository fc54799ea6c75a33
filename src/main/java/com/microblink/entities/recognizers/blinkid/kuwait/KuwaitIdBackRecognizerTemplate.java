/*
 * Gives a Result type whose toString text comes from DualKeyDecoder, which is passed two 16-bit
 * keys built from TemplateKeySeed values.
 */
package com.microblink.entities.recognizers.blinkid.kuwait;

import decoder.DualKeyDecoder;
import decoder.TemplateKeySeed;

public class KuwaitIdBackRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            int seed = TemplateKeySeed.value();
            int secondSeed = TemplateKeySeed.value();
            // Both key expressions reduce to an XOR, seed ^ 19555 and secondSeed ^ 19304, each cut
            // to a short.
            return DualKeyDecoder.decode("", (short) ((seed | 0x4c63) & (~seed | ~19555)),
                    (short) (~19304 & secondSeed | ~secondSeed & 0x4b68));
        }
    }
}
