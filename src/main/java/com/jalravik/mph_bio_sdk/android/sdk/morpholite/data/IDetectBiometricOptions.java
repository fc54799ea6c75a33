/*
 * Biometric location and modality, plus a switch that controls whether templates are compressed.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo;

public interface IDetectBiometricOptions extends IBiometricInfo {
    boolean isTemplateCompressionEnabled();

    void setTemplateCompressionEnabled(boolean enabled);
}
