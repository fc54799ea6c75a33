/*
 * Forwards top-up settings to static native setters, each called with a native context of 0. It
 * also exposes an inner Result whose string form is its text field.
 */
package com.microblink.entities.parsers.topup;

public class TopUpParserTemplate {

    public void setPrefixAndUssdCodeLength(String prefix, int ussdCodeLength) {
        prefixAndUssdCodeLengthNativeSet(0, prefix, ussdCodeLength);
    }
    public native static void prefixAndUssdCodeLengthNativeSet(long nativeContext, String prefix, int ussdCodeLength);

    /** Passes the ordinal of the given preset to the native side. */
    public void setTopUpPreset(TopUpPreset topUpPreset) {
        // A null preset throws NullPointerException at ordinal() before any native call.
        topUpPresetNativeSet(0, topUpPreset.ordinal());
    }
    public native static void topUpPresetNativeSet(long nativeContext, int topUpPreset);


    public class Result {

        public String text;

        @Override
        public String toString() {
            return text;
        }
    }
}
