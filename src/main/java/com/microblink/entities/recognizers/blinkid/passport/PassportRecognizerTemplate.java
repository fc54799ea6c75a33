/*
 * Provides a nested Result whose toString rebuilds its text one code point at a time, deriving a
 * 16-bit key from a runtime seed by XOR and complement.
 */
package com.microblink.entities.recognizers.blinkid.passport;

import app.reflect.CharReader;
import app.reflect.RandomBits;
import app.reflect.Transform;

public class PassportRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            int seed = RandomBits.value();
            short key = (short) ~(seed ^ 0x413c);
            // Sizing the array to the input's char length leaves enough room, because each code
            // point takes at least one char.
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            // Each code point is shifted by twice the key plus its position
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                Transform transform = Transform.forCodePoint(codePoint);
                int value = transform.toValue(codePoint);
                codePoints[count] = transform.fromValue(key + key + count + value);
                count++;
            }
            // Only the first count entries are used, since surrogate pairs make count smaller than
            // the array length.
            return new String(codePoints, 0, count);
        }
    }
}
