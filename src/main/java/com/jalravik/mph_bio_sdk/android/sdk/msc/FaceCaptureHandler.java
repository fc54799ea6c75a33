/*
 * Face capture handler that adds, on top of the shared device control, a single result listener, a
 * list of metadata listeners, liveness counters and an illumination window. The counters and the
 * window are public fields, and this class only reads or stores them.
 * startIlluminationColorDisplay accepts a window only when the face options have illumination
 * enabled.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc;

import android.view.Window;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.cr2d.error.IlluminationNotReadyException;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureFaceMetadataListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureResultListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Handler of a face capture.
 */
public class FaceCaptureHandler extends BioCaptureHandler implements IFaceCaptureHandler {
    public FaceCaptureResultListener faceCaptureResultListener;
    /**
     * Listeners are kept in insertion order, duplicates included, and only
     * removeBioCaptureFaceMetadataListeners empties the list.
     */
    public final List<BioCaptureFaceMetadataListener> faceMetadataListeners = new ArrayList<>();
    /**
     * Both liveness counters start at zero and are only read by this class.
     */
    public int livenessCaptureAttempts;
    public int livenessDelayCounter;
    public Window illuminationWindow;

    public FaceCaptureHandler(CaptureDevice device, IFaceCaptureOptions captureOptions) {
        super(device, captureOptions);
    }

    @Override
    public void setFaceCaptureResultListener(FaceCaptureResultListener listener) {
        faceCaptureResultListener = listener;
    }

    @Override
    public void addBioCaptureFaceMetadataListener(BioCaptureFaceMetadataListener listener) {
        faceMetadataListeners.add(listener);
    }

    @Override
    public void removeBioCaptureFaceMetadataListeners() {
        faceMetadataListeners.clear();
    }

    @Override
    public int getLivenessCaptureAttempts() {
        return livenessCaptureAttempts;
    }

    @Override
    public int getLivenessDelayCounter() {
        return livenessDelayCounter;
    }

    @Override
    public int getTotalNumberOfCapturesBeforeDelay() {
        // Reads the base class field totalNumberOfCapturesBeforDelay, so this getter and
        // getTotalNumberOfCapturesBeforDelay return the same value.
        return totalNumberOfCapturesBeforDelay;
    }

    @Override
    @Deprecated
    public void startIlluminationColorDisplay(Window window) throws IlluminationNotReadyException {
        // The cast holds because the constructor accepts only IFaceCaptureOptions; with
        // illumination off, the window is not stored and IlluminationNotReadyException is thrown.
        if (!((IFaceCaptureOptions) captureOptions).isIlluminationEnabled()) {
            throw new IlluminationNotReadyException();
        }
        illuminationWindow = window;
    }
}
