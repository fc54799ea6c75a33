/*
 * Declares a nested Result whose toString returns text from CodecUtils.decodeShifted, called with
 * two short keys derived from successive SeedRandom states.
 */
package com.microblink.entities.recognizers.blinkid.jordan;

import app.reflect.CodecUtils;
import app.reflect.SeedRandom;

public class JordanIdBackRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            int state = SeedRandom.nextIntState();
            return CodecUtils.decodeShifted("", (short) ((state | 0xfffff355) & (~state | ~-3243)),
                    (short) (SeedRandom.nextIntState() ^ 0xffffd519));
        }

    }

}
