/*
 * Static helper that returns a fingerprint template's finger position as its biometric location.
 */
package com.jalravik.rt.MorphoLite;

public class UtilsTemplate {
    public static BiometricLocation getBiometricLocation(FingerPrintTemplate p_o_Source) {
        return p_o_Source.getFingerPosition();
    }
}
