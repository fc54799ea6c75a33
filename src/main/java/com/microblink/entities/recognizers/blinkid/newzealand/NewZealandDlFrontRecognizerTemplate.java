/*
 * Holds a nested Result whose toString returns text built by CodecUtils.decodeString from two keys
 * taken from RandomSource.
 */
package com.microblink.entities.recognizers.blinkid.newzealand;

import app.reflect.CodecUtils;
import app.reflect.RandomSource;

public class NewZealandDlFrontRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            short firstKey = (short) (RandomSource.nextInt() ^ 27001);
            int seed = RandomSource.nextInt();
            return CodecUtils.decodeString("", firstKey, (short) (seed ^ 11519));
        }
    }

}
