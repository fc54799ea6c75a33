/*
 * Holds no state; getCombinedResult returns null, and the nested Result's toString returns text
 * decoded with a key derived from a fresh random number on each call.
 */
package com.microblink.entities.recognizers.blinkid.croatia;

import com.microblink.entities.recognizers.blinkid.CombinedResult;

import app.reflect.RandomSource;
import app.reflect.SystemUtils;

public class CroatiaCombinedRecognizerTemplate {

    /**
     * Always null, so callers must check before using the combined result.
     */
    public CombinedResult getCombinedResult() {
        return null;
    }


    public static class Result {

        @Override
        public String toString() {
            int rnd = RandomSource.nextInt();
            return SystemUtils.decryptString("", (short) (~5132 & rnd | ~rnd & 0x140c));
        }

    }
}
