/*
 * Holds a nested Result whose toString builds a string from code points read from a literal. Each
 * value is shifted by key XOR (index times step), and both key and step come from
 * SeedVault.seed().
 */
package com.microblink.entities.recognizers.blinkid.malaysia;

import app.reflect.CharReader;
import app.reflect.SeedVault;
import app.reflect.Transform;

public class MalaysiaMyKasFrontRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            short key = (short) (SeedVault.seed() ^ 0x5120);
            short step = (short) (SeedVault.seed() ^ 0x1b45);
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.next();
                Transform transform = Transform.forChar(current);
                int value = transform.decode(current);
                int offset = index * step;
                // ~key & offset | ~offset & key equals key ^ offset; for key 6 and offset 3 this
                // gives 1 | 4 = 5. The offset grows with position and wraps on int overflow.
                codePoints[index] = transform.encode(value - (~key & offset | ~offset & key));
                index++;
            }
            return new String(codePoints, 0, index);
        }
    }
}
