/*
 * Options for biometric detection: a location and modality inherited from BiometricInfo, plus a
 * template compression flag that starts disabled.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import unnamed.BiometricInfo;

public class DetectBiometricsOptions extends BiometricInfo implements IDetectBiometricOptions {
    public boolean isTemplateCompressionEnable = false;

    /**
     * Leaves location and modality to whatever BiometricInfo's no-argument constructor sets.
     */
    public DetectBiometricsOptions() {
    }

    /**
     * Passes both values straight to BiometricInfo, without checking them.
     */
    public DetectBiometricsOptions(BiometricLocation biometricLocation, BiometricModality biometricModality) {
        super(biometricLocation, biometricModality);
    }

    @Override
    public boolean isTemplateCompressionEnabled() {
        return this.isTemplateCompressionEnable;
    }

    @Override
    public void setTemplateCompressionEnabled(boolean enabled) {
        this.isTemplateCompressionEnable = enabled;
    }
}
