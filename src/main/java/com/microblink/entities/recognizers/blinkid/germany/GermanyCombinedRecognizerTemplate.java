/*
 * Holds a nested Result whose toString builds its text one character at a time from a CharReader.
 * Each value read is shifted by keys taken from ScriptBridge's cached hash and by its position
 * before it is decoded. getCombinedResult returns null.
 */
package com.microblink.entities.recognizers.blinkid.germany;

import com.microblink.entities.recognizers.blinkid.CombinedResult;

import app.reflect.CharReader;
import decoder.ScriptBridge;
import app.reflect.Transform;

public class GermanyCombinedRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            // Both keys, s and s2, come from the same cached hash and are cut down to short, so
            // each step's offset depends only on that hash and the position i.
            short s = (short) (ScriptBridge.getCachedHash() ^ 0xffffe9ed);
            int hash = ScriptBridge.getCachedHash();
            short s2 = (short) ((hash | 0xffffeabf) & (~hash | ~-5441));
            int[] codePoints = new int["".length()];
            CharReader charReader = new CharReader("");
            int i = 0;
            // Decodes the obfuscated text one character at a time.
            while (charReader.hasNext()) {
                int nextChar = charReader.nextChar();
                Transform selectTransform = Transform.selectTransform(nextChar);
                // Because the position i is part of the offset, the same input character at two
                // different positions decodes to two different code points.
                codePoints[i] = selectTransform.decode(s + i + selectTransform.measure(nextChar) - s2);
                i++;
            }
            return new String(codePoints, 0, i);
        }
    }

    /**
     * Returns null, so a caller must handle a missing CombinedResult.
     */
    public CombinedResult getCombinedResult() {
        return null;
    }
}
