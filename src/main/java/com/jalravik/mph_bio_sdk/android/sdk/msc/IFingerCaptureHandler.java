package com.jalravik.mph_bio_sdk.android.sdk.msc;

import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureAuthenticationListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FingerCaptureResultListener;

public interface IFingerCaptureHandler extends IBioCaptureHandler {

    /**
     * Set the result listener for this capture.
     *
     * @param listener the result listener.
     */
    void setFingerCaptureResultListener(FingerCaptureResultListener listener);

    void setAuthenthicationListener(BioCaptureAuthenticationListener listener);
}
