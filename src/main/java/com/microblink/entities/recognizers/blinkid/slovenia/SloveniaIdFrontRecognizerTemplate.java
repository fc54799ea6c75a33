/*
 * Gives the nested Result a toString that passes an empty string and two short keys, each derived
 * from StateMixer.getCachedHashCode, to CodecUtils.decodeString.
 */
package com.microblink.entities.recognizers.blinkid.slovenia;

import app.reflect.CodecUtils;
import app.reflect.StateMixer;

public class SloveniaIdFrontRecognizerTemplate {
    public static class Result {

        @Override
        public String toString() {
            short firstKey = (short) (StateMixer.getCachedHashCode() ^ 0x5ace);
            int seed = StateMixer.getCachedHashCode();
            return CodecUtils.decodeString("", firstKey, (short) ((seed | 0x39cc) & (~seed | ~14796)));
        }
    }
}
