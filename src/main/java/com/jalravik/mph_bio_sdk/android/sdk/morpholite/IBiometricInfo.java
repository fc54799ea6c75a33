/*
 * Contract for anything tagged with a biometric location and modality, both mutable; templates
 * extend it, and TemplatesRepository stores both values by enum name.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

public interface IBiometricInfo {
    BiometricLocation getBiometricLocation();

    BiometricModality getBiometricModality();

    void setBiometricLocation(BiometricLocation biometricLocation);

    void setBiometricModality(BiometricModality biometricModality);
}
