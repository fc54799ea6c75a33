/*
 * Provides a nested Result whose toString returns text from StringDecoder, keyed by a short mixed
 * from the value StateMixer supplies on each call.
 */
package com.microblink.entities.recognizers.blinkid.singapore;

import app.reflect.StateMixer;
import decoding.StringDecoder;

public class SingaporeIdFrontRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            int seed = StateMixer.value();
            return StringDecoder.decode("", (short) (~18738 & seed | ~seed & 0x4932));
        }
    }
}
