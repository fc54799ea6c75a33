package com.microblink.entities.recognizers.blinkid.switzerland;

import app.reflect.MixRandom;
import app.reflect.SecurityUtils;

public class SwitzerlandIdFrontRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            // the text is kept in obfuscated form and decoded on each call
            int key = MixRandom.nextInt();
            return SecurityUtils.decodeName("", (short) ((key | 0xfffffe57) & (~key | ~-425)));
        }
    }
}
