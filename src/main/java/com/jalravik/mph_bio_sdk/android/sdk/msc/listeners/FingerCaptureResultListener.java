/*
 * Reports how a finger capture ends: a list of MorphoImage on success, or on failure the error,
 * biometric info and a Bundle of extra details. Unlike the face listener, success carries a list.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners;

import android.os.Bundle;
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage;
import java.util.List;

public interface FingerCaptureResultListener {
    void onCaptureSuccess(List<MorphoImage> images);

    void onCaptureFailure(CaptureError captureError, IBiometricInfo biometricInfo, Bundle extraInfo);
}
