/*
 * Defines a nested Result type with no fields or native state, whose toString returns text decoded
 * using a key from TemplateTextKey.
 */
package com.microblink.entities.recognizers.blinkid.unitedArabEmirates;

import codec.TemplateTextDecoder;
import codec.TemplateTextKey;

public class UnitedArabEmiratesIdBackRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            // the text is stored encoded
            return TemplateTextDecoder.decode("", (short) (TemplateTextKey.get() ^ 0xffffb79d));
        }
    }
}
