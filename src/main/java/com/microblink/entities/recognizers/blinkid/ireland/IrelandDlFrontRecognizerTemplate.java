package com.microblink.entities.recognizers.blinkid.ireland;

import app.reflect.StateMixer;
import reflect.StringDecoder;

/**
 * Template for the Ireland driver's license front side recognizer.
 */
public class IrelandDlFrontRecognizerTemplate {

    /**
     * Result template for the recognizer.
     */
    public static class Result {

        @Override
        public String toString() {
            // the description is decoded at runtime
            int state = StateMixer.currentState();
            int otherState = StateMixer.currentState();
            return StringDecoder.decode("",
                    (short) ((state | 0x48b8) & (~state | ~18616)), (short) ((otherState | 0x6570) & (~otherState | ~25968)));
        }
    }

}
