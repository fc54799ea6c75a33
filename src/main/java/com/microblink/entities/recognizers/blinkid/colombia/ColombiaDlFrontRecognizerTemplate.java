/*
 * Declares a nested Result type whose toString always returns an empty string.
 */
package com.microblink.entities.recognizers.blinkid.colombia;

public class ColombiaDlFrontRecognizerTemplate {

    public static class Result {


        @Override
        public String toString() {
            return "";
        }
    }
}
