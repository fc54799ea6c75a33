/*
 * A face result image that hands all pixel data and layout to MorphoImage and adds a mutable
 * liveness verdict. The verdict starts as FAKE, so an image whose result is never set reads as
 * fake.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data.results

import app.reflect.GeneratedMarker
import com.dramevik.smartsdk.capture.FaceLivenessResult
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import morpho.rt.ColorSpace

@GeneratedMarker
public class FaceImage(
    bioLocation: BiometricLocation,
    bioModality: BiometricModality,
    image: ByteArray,
    width: Int,
    height: Int,
    pitch: Int,
    colorSpace: ColorSpace,
    resolution: Float)
    : MorphoImage(bioLocation, bioModality, image, width, height, pitch, colorSpace, resolution) {

    /**
     * Parameter indicating face is fake or real
     */
    public var livenessResult: FaceLivenessResult = FaceLivenessResult.FAKE
}
