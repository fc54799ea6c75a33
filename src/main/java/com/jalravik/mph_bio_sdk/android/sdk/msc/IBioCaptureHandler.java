/*
 * Extends the basic capture handler contract with setters for tracking, capture feedback and CR2D
 * listeners, and with a getter for the capture options the handler uses. The face and finger
 * handler interfaces build on it.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureCR2DListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureFeedbackListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureTrackingListener;

public interface IBioCaptureHandler extends ICaptureHandler {

    void setBioTrackingListener(BioCaptureTrackingListener listener);

    void setBioCaptureFeedbackListener(BioCaptureFeedbackListener listener);

    void setBioCaptureCR2DListener(BioCaptureCR2DListener listener);



    ICaptureOptions getCaptureOptions();

}
