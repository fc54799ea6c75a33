/*
 * Result.toString builds its text by reading each character with a CharReader, shifting it by an
 * offset from a RandomSeeds key and the character's position, and joining the shifted codes into a
 * String.
 */
package com.microblink.entities.recognizers.blinkid.mexico;

import app.reflect.CharReader;
import app.reflect.RandomSeeds;
import app.reflect.Transform;

public class MexicoVoterIdFrontRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            // decodes the result name
            short key = (short) (RandomSeeds.next() ^ 0xffffe510);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                // (key | index) & (~key | ~index) equals key ^ index, so each position subtracts
                // its own offset; with key 5 and index 3 the offset is 6.
                codes[index] = transform.encode(transform.decode(ch) - ((key | index) & (~key | ~index)));
                index++;
            }
            // Index counts the filled slots, so only decoded codes form the String.
            return new String(codes, 0, index);
        }
    }

}
