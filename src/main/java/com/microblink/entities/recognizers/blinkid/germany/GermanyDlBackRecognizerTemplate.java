/*
 * Holds a nested Result whose toString builds text one character at a time from a CharReader. Each
 * value read is measured, shifted by three times a key taken from SeedRandom's cached seed plus
 * the character's position, and then decoded.
 */
package com.microblink.entities.recognizers.blinkid.germany;

import app.reflect.CharReader;
import app.reflect.SeedRandom;
import app.reflect.Transform;

public class GermanyDlBackRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            int seed = SeedRandom.getCachedSeed();
            // The key is the cached seed combined with constants and cut down to short, so the
            // shift at each position depends only on the seed.
            short s = (short) (~-28643 & seed | ~seed & ~0x6fe2);
            int[] codePoints = new int["".length()];
            CharReader charReader = new CharReader("");
            int i = 0;
            // Decodes the obfuscated text one character at a time.
            while (charReader.hasNext()) {
                int nextChar = charReader.nextChar();
                Transform selectTransform = Transform.selectTransform(nextChar);
                codePoints[i] = selectTransform.decode(selectTransform.measure(nextChar) + (s + s + s + i));
                i++;
            }
            return new String(codePoints, 0, i);
        }
    }
}
