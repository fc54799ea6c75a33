/*
 * Gives a nested Result type whose text form is built when called, by a decoding routine, and not
 * read from a stored literal.
 */
package com.microblink.entities.recognizers.blinkid.slovenia;

import app.reflect.CodecUtils;
import app.reflect.StateMixer;

public class SloveniaIdBackRecognizerTemplate {

    /**
     * Result of Slovenia Id recognizer.
     */
    public static class Result {
        @Override
        public String toString() {
            int seed = StateMixer.seed();
            // The decoder key is the seed XORed with a fixed constant, cast to short.
            return CodecUtils.decode("", (short) (seed ^ 13797));
        }
    }
}
