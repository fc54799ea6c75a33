/*
 * Provides a nested Result whose toString returns LabelDecoder output, keyed by
 * TemplateKey.value() XOR 0xffffc97e and narrowed to a short.
 */
package com.microblink.entities.recognizers.blinkid.romania;

import reflect.LabelDecoder;
import reflect.TemplateKey;

public class RomaniaIdFrontRecognizerTemplate {

    public static class Result {
        @Override
        public String toString() {
            return LabelDecoder.decode("", (short) (TemplateKey.value() ^ 0xffffc97e));
        }
    }
}
