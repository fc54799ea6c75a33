/*
 * toString builds a string by reading an encoded text one character at a time and mapping each
 * character through a Transform chosen for it, with a key taken from SeedRandom state.
 */
package com.microblink.entities.recognizers.blinkid.cyprus;

import app.reflect.CharReader;
import app.reflect.SeedRandom;
import app.reflect.Transform;

public class CyprusIdFrontRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            short key = (short) (SeedRandom.nextIntState() ^ 0xffffead9);
            String encoded = "";
            int[] codes = new int[encoded.length()];
            CharReader reader = new CharReader(encoded);
            int i = 0;
            // each character is shifted back by its index mixed with the key
            while (reader.hasNext()) {
                int c = reader.next();
                Transform transform = Transform.forChar(c);
                codes[i] = transform.valueToChar(transform.charToValue(c) - (i ^ key));
                i++;
            }
            // Only the first i entries of codes, one per character read, go into the string.
            return new String(codes, 0, i);
        }
    }
}
