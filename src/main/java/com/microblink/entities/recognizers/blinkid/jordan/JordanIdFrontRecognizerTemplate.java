/*
 * Holds a Result whose only behaviour is a toString that rebuilds text code point by code point,
 * shifting each decoded value by two seed-derived offsets and by its position.
 */
package com.microblink.entities.recognizers.blinkid.jordan;

import app.reflect.CharReader;
import app.reflect.RandomSeeds;
import app.reflect.Transform;

public class JordanIdFrontRecognizerTemplate
{
    public static class Result
    {
        @Override
        public String toString() {
            final short n = (short)(RandomSeeds.seed() ^ 0xFFFFE985);
            final short n2 = (short)(RandomSeeds.seed() ^ 0xFFFFEB85);
            final int[] codePoints = new int["".length()];
            final CharReader reader = new CharReader("");
            int n3 = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.next();
                final Transform transform = Transform.of(codePoint);
                // Each output is n + n3 + decoded + n2; at position 2 that is both seeds plus 2
                // plus the decoded value.
                codePoints[n3] = transform.encode(n + n3 + transform.decode(codePoint) + n2);
                ++n3;
            }
            return new String(codePoints, 0, n3);
        }
    }
}
