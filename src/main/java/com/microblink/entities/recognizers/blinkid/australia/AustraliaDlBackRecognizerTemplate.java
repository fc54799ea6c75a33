/*
 * Holds a nested Result whose toString decodes text through CodecUtils.decode using two
 * seed-derived keys.
 */
package com.microblink.entities.recognizers.blinkid.australia;

import app.reflect.CodecUtils;
import app.reflect.StateMixer;

// template class
public class AustraliaDlBackRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
        	int seed = StateMixer.nextSeed();
        	int secondSeed = StateMixer.nextSeed();
        	// Each key is its seed XOR the paired constant (27533, 23589), truncated to a short.
        	return CodecUtils.decode("",
        	        (short) (~27533 & seed | ~seed & 0x6b8d), (short) (~23589 & secondSeed | ~secondSeed & 0x5c25));
        }
    }
}
