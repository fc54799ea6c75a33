/*
 * Defines a Result whose toString returns NetUtil.decodeString's output for a constant and a key
 * made from StateMixer.seed() XOR a constant.
 */
package com.microblink.entities.recognizers.blinkid.czechia;

import app.reflect.NetUtil;
import app.reflect.StateMixer;

public class CzechiaIdFrontRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            int seed = StateMixer.seed();
            return NetUtil.decodeString("", (short) (seed ^ 18453));
        }
    }

}
