/*
 * Nested Result whose toString returns what PairKeyDecoder yields for a literal and two short
 * keys, each made by XORing one seed with a constant.
 */
package com.microblink.entities.recognizers.blinkid.malaysia;

import codec.PairKeyDecoder;
import codec.PrimaryKeySeed;

public class MalaysiaDlFrontRecognizerTemplate {
    public static class Result {

        @Override
        public String toString() {
            return PairKeyDecoder.decode("", (short) (PrimaryKeySeed.value() ^ 0xffff9513), (short) (PrimaryKeySeed.value() ^ 0xffffff92));
        }
    }
}
