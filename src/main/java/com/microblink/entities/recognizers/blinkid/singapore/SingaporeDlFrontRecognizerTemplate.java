package com.microblink.entities.recognizers.blinkid.singapore;

import app.reflect.CharReader;
import app.reflect.SeedVault;
import app.reflect.Transform;

/**
 * Template for the front side of Singapore driving license.
 */
public class SingaporeDlFrontRecognizerTemplate {

    /**
     * Singapore DL Front Result class
     */
    public static class Result {

        @Override
        public String toString() {
            int seed = SeedVault.seed();
            short key = (short) (seed ^ 0xba7);
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.next();
                Transform transform = Transform.of(current);
                // shifts each character code by three times the key plus its position
                chars[index] = transform.fromCode(3 * key + index + transform.toCode(current));
                index++;
            }
            return new String(chars, 0, index);
        }
    }
}
