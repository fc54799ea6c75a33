/*
 * A nested Result whose toString returns ReflectiveCipherHelper.unscrambleString applied to a
 * literal and a 16-bit key from MixRandom XOR a constant.
 */
package com.microblink.entities.recognizers.blinkid.colombia;

import app.reflect.MixRandom;
import app.reflect.ReflectiveCipherHelper;

public class ColombiaIdBackRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            return ReflectiveCipherHelper.unscrambleString("", (short) (MixRandom.nextInt() ^ 0xffffd059));
        }
    }
}
