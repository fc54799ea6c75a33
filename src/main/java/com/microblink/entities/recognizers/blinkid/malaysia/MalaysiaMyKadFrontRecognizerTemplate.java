/*
 * Gives a nested Result whose toString returns text from StringDecoder, parameterized by a short
 * derived from KeySource.
 */
package com.microblink.entities.recognizers.blinkid.malaysia;

import decoding.KeySource;
import decoding.StringDecoder;

public class MalaysiaMyKadFrontRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            int key = KeySource.get();
            // The key is masked with fixed constants, then narrowed to a short.
            return StringDecoder.decode("",
                    (short) ((key | 0xffffe1a4) & (~key | ~-7772)));
        }
    }

}
