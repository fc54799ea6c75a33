/*
 * Provides a nested Result whose toString returns text decoded from a runtime key XORed with a
 * fixed mask.
 */
package com.microblink.entities.recognizers.blinkid.nigeria;

import decoder.KeyState;
import decoder.SingleKeyDecoder;

public class NigeriaVoterIdBackRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            int key = KeyState.value();
            return SingleKeyDecoder.decode("", (short) (key ^ 0x455e));
        }
    }
}
