package com.jalravik.mph_bio_sdk.android.sdk.msc;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureHandlerStatus;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch;
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

public interface ICaptureHandler {

    /**
     * Indicates the current capture status.
     *
     * @return the current capture status.
     */
    CaptureHandlerStatus getCaptureStatus();


    /**
     * Start the preview display.
     */
    void startPreview() throws IllegalStateException, MSCException;


    /**
     * Start the capture.
     */
    void startCapture() throws IllegalStateException, MSCException;


    /**
     * Stop the current capture.
     */
    void stopCapture() throws IllegalStateException, MSCException;


    /**
     * Force the capture result.
     */
    void forceCapture() throws IllegalStateException, MSCException;


    /**
     * Stop the preview display.
     */
    void stopPreview() throws IllegalStateException, MSCException;



    /**
     * Destroy allocated resources for the capture handler.
     */
    void destroy() throws IllegalStateException, MSCException;



    void setTorch(Torch torchMode) throws IllegalStateException, MSCException;

    void setOverlay(Overlay overlayMode) throws IllegalStateException, MSCException;

    void switchCamera(Camera cameraMode) throws IllegalStateException, MSCException;

}
