/*
 * Finger capture handler that adds a result listener and an authentication listener to the shared
 * device control, each held in a public field and replaced by its setter.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc;

import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureAuthenticationListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FingerCaptureResultListener;

/**
 * Handler of a finger capture.
 */
public class FingerCaptureHandler extends BioCaptureHandler implements IFingerCaptureHandler {
    public FingerCaptureResultListener fingerCaptureResultListener;
    /**
     * Set through setAuthenthicationListener, a name the implemented interface fixes; a second
     * call replaces the first listener.
     */
    public BioCaptureAuthenticationListener authenticationListener;

    /**
     * The options are typed as IFingerCaptureOptions here, but the base class stores them as
     * ICaptureOptions.
     */
    public FingerCaptureHandler(CaptureDevice device, IFingerCaptureOptions captureOptions) {
        super(device, captureOptions);
    }

    @Override
    public void setFingerCaptureResultListener(FingerCaptureResultListener listener) {
        fingerCaptureResultListener = listener;
    }

    @Override
    public void setAuthenthicationListener(BioCaptureAuthenticationListener listener) {
        authenticationListener = listener;
    }
}
