/*
 * Declares a recognizer type whose combined result is always null and whose nested Result builds
 * its text from a fresh random state on each call.
 */
package com.microblink.entities.recognizers.blinkid.belgium;

import com.microblink.entities.recognizers.blinkid.CombinedResult;

import app.reflect.SystemProbe;
import app.reflect.SeedRandom;

public class BelgiumCombinedRecognizerTemplate {
    /**
     * Callers must handle null here.
     */
    public CombinedResult getCombinedResult() { return null; }
    public static class Result {
        @Override
        public String toString() {
            int r = SeedRandom.nextIntState();
            // The short key is recomputed from r on every call.
            return SystemProbe.decodeName("", (short) ((r & (~-872)) | (~r & ~0x367)));
        }
    }
}
