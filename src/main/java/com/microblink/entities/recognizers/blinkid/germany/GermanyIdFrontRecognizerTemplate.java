/*
 * Holds a Result whose toString returns the text AppUtils.decodeWithTable builds from a value
 * computed from RandomSource.nextInt.
 */
package com.microblink.entities.recognizers.blinkid.germany;

import app.reflect.AppUtils;
import app.reflect.RandomSource;

public class GermanyIdFrontRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            int nextInt = RandomSource.nextInt();
            return AppUtils.decodeWithTable("", (short) ((nextInt | 0x1f1e) & (~nextInt | ~7966)));
        }
    }
}
