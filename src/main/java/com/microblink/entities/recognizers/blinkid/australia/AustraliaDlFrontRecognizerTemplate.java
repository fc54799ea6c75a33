/*
 * Provides a Result type whose toString builds its text one code point at a time from CharReader
 * input. Each value is transformed using a mask derived from a cached key and the character's
 * position.
 */
package com.microblink.entities.recognizers.blinkid.australia;

import app.reflect.CharReader;
import app.reflect.StateMixer;
import app.reflect.Transform;

public class AustraliaDlFrontRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            int key = StateMixer.getCachedHashCode();
            // Since ~28523 equals ~0x6f6b, this is the cached key XORed with 0x6f6b, truncated to
            // a short.
            short mask = (short) (~28523 & key | ~key & 0x6f6b);
            int[] codes = new int["".length()];
            CharReader charReader = new CharReader("");
            int index = 0;
            while (charReader.hasNext()) {
                int ch = charReader.nextChar();
                Transform transform = Transform.select(ch);
                int measured = transform.measure(ch);
                // Because (s & v) + (s | v) equals s + v, each code is decoded from (mask ^ index)
                // plus the measured value. For example, mask 4 at index 1 adds 5.
                int shift = mask ^ index;
                codes[index] = transform.decode((shift & measured) + (shift | measured));
                index++;
            }
            return new String(codes, 0, index);
        }
    }
}
