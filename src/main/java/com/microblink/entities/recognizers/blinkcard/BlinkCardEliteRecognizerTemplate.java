package com.microblink.entities.recognizers.blinkcard;

import com.microblink.entities.recognizers.blinkid.CombinedResult;

import app.reflect.RandomSeeds;
import app.reflect.SystemProbe;

/**
 * Payment Card recognizer template.
 */

public class BlinkCardEliteRecognizerTemplate {

    /**
     * @return combined result of all scanned sides
     */
    public CombinedResult getCombinedResult() {
        return null;
    }

    /**
     * Generic result class of the card recognizer.
     */
    public static class Result {

        @Override
        public String toString() {
            return SystemProbe.decryptString("", (short) (RandomSeeds.getCachedHash() ^ 0xffffd390), (short) (RandomSeeds.getCachedHash() ^ 0xffff9032));
        }
    }
}
