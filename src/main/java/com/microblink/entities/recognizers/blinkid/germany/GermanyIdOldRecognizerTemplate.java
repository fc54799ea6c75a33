/*
 * Declares a nested Result whose toString returns text from DualKeyDecoder, passing two short
 * keys, each computed from a fresh MixRandom value.
 */
package com.microblink.entities.recognizers.blinkid.germany;

import codec.DualKeyDecoder;
import app.reflect.MixRandom;

public class GermanyIdOldRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            int seed = MixRandom.nextInt();
            return DualKeyDecoder.decode("", (short) ((seed | 0xffffc859) & (~seed | ~-14247)),
                    (short) (MixRandom.nextInt() ^ 0xffffbc52));
        }
    }
}
