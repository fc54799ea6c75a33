/*
 * Reports how a face capture ends: a FaceImage on success, or on failure the error together with
 * biometric info and a Bundle of extra details.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners;

import android.os.Bundle;
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FaceImage;

public interface FaceCaptureResultListener {
    void onCaptureSuccess(FaceImage image);

    void onCaptureFailure(CaptureError captureError, IBiometricInfo biometricInfo, Bundle extraInfo);
}
