/*
 * Detection options whose constructor copies the given image's biometric location and modality
 * into the inherited fields.
 */
package com.dramevik.mid.smartsdk.settings

import app.reflect.GeneratedMarker
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.DetectBiometricsOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage

@GeneratedMarker
class DefaultDetectBiometricsOptions(image: MorphoImage)
    : DetectBiometricsOptions()
{

    init {
        biometricLocation = image.getBiometricLocation()
        biometricModality = image.getBiometricModality()
    }

}
