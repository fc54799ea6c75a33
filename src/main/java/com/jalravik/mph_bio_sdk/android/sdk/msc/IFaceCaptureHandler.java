package com.jalravik.mph_bio_sdk.android.sdk.msc;

import android.view.Window;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.cr2d.error.IlluminationNotReadyException;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureFaceMetadataListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureResultListener;

public interface IFaceCaptureHandler extends IBioCaptureHandler {

    void setFaceCaptureResultListener(FaceCaptureResultListener listener);

    void addBioCaptureFaceMetadataListener(BioCaptureFaceMetadataListener listener);

    void removeBioCaptureFaceMetadataListeners();

    /**
     * Indicates the number of liveness capture attempts.
     *
     * @return The number of liveness attempts.
     */
    int getLivenessCaptureAttempts();

    /**
     * Indicates the delay value (in capture occurrences) before attempting a liveness check.
     *
     * @return The delay in capture occurences before attempting a liveness check.
     */
    int getLivenessDelayCounter();

    /**
     * Indicates the total number of capture occurences before attempting a liveness check.
     *
     * @return The number of capture occurences.
     */
    int getTotalNumberOfCapturesBeforeDelay();

    /**
     * Bind the {@link Window} used for the illumination color display.
     *
     * @throws IlluminationNotReadyException if the illumination is not ready.
     */
    @Deprecated
    void startIlluminationColorDisplay(Window window) throws IlluminationNotReadyException;
}
