/*
 * Holds the state that face and finger capture handlers share and forwards each control call to a
 * CaptureDevice, then records the resulting CaptureHandlerStatus. Preview and capture calls move
 * the status between STOP, PREVIEW and CAPTURE, and the status is written only after the device
 * call returns, so an MSCException leaves it unchanged. destroy closes the device and nulls it,
 * and from then on every call that needs the device throws IllegalStateException. Torch, overlay
 * and camera changes are copied into the shared options once the device has accepted them. Each
 * listener kind is held in its own public field, and setting one replaces the previous one.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureHandlerStatus;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch;
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureCR2DListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureFeedbackListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureTrackingListener;

/**
 * What the face and finger capture handlers share: the options, the listeners and the capture
 * device the handler drives, with the status that follows the calls made on it.
 */
public abstract class BioCaptureHandler implements IBioCaptureHandler {
    public final ICaptureOptions captureOptions;
    public CaptureDevice device;
    /**
     * Starts at STOP and follows the calls made on this handler rather than querying the device.
     */
    public CaptureHandlerStatus captureStatus = CaptureHandlerStatus.STOP;
    public BioCaptureTrackingListener bioTrackingListener;
    public BioCaptureFeedbackListener bioCaptureFeedbackListener;
    public BioCaptureCR2DListener bioCaptureCR2DListener;
    /**
     * Plain counter set through its accessor; FaceCaptureHandler also exposes it as
     * getTotalNumberOfCapturesBeforeDelay.
     */
    public int totalNumberOfCapturesBeforDelay;

    public BioCaptureHandler(CaptureDevice device, ICaptureOptions captureOptions) {
        this.device = device;
        this.captureOptions = captureOptions;
    }

    /**
     * Every device-backed method goes through this guard, so after destroy they throw
     * IllegalStateException instead of a NullPointerException.
     */
    private CaptureDevice device() {
        if (device == null) {
            throw new IllegalStateException();
        }
        return device;
    }

    @Override
    public CaptureHandlerStatus getCaptureStatus() {
        return captureStatus;
    }

    @Override
    public void startPreview() throws IllegalStateException, MSCException {
        device().startPreview();
        captureStatus = CaptureHandlerStatus.PREVIEW;
    }

    @Override
    public void startCapture() throws IllegalStateException, MSCException {
        // The previous status is not checked, so any rule on call order is left to the device,
        // which may throw MSCException.
        device().startCapture();
        captureStatus = CaptureHandlerStatus.CAPTURE;
    }

    @Override
    public void stopCapture() throws IllegalStateException, MSCException {
        // Stopping capture returns the status to PREVIEW, not STOP; only stopPreview or destroy
        // reach STOP.
        device().stopCapture();
        captureStatus = CaptureHandlerStatus.PREVIEW;
    }

    @Override
    public void forceCapture() throws IllegalStateException, MSCException {
        // Leaves the status unchanged.
        device().forceCapture();
    }

    @Override
    public void stopPreview() throws IllegalStateException, MSCException {
        device().stopPreview();
        captureStatus = CaptureHandlerStatus.STOP;
    }

    @Override
    public void destroy() throws IllegalStateException, MSCException {
        // close runs first, so if it throws, the device field is kept and a later destroy can call
        // close again.
        device().close();
        device = null;
        captureStatus = CaptureHandlerStatus.STOP;
    }

    @Override
    public void setTorch(Torch torchMode) throws IllegalStateException, MSCException {
        // The option is written only after the device accepts the mode, so an MSCException leaves
        // the stored option at its old value; the overlay and camera setters below follow the same
        // order.
        device().setTorch(torchMode);
        captureOptions.setTorch(torchMode);
    }

    @Override
    public void setOverlay(Overlay overlayMode) throws IllegalStateException, MSCException {
        device().setOverlay(overlayMode);
        captureOptions.setOverlay(overlayMode);
    }

    @Override
    public void switchCamera(Camera cameraMode) throws IllegalStateException, MSCException {
        device().switchCamera(cameraMode);
        captureOptions.setCamera(cameraMode);
    }

    @Override
    public void setBioTrackingListener(BioCaptureTrackingListener listener) {
        // Each listener setter replaces the previous listener, and passing null clears it.
        bioTrackingListener = listener;
    }

    @Override
    public void setBioCaptureFeedbackListener(BioCaptureFeedbackListener listener) {
        bioCaptureFeedbackListener = listener;
    }

    @Override
    public void setBioCaptureCR2DListener(BioCaptureCR2DListener listener) {
        bioCaptureCR2DListener = listener;
    }

    @Override
    public ICaptureOptions getCaptureOptions() {
        return captureOptions;
    }

    public int getTotalNumberOfCapturesBeforDelay() {
        return totalNumberOfCapturesBeforDelay;
    }

    public void setTotalNumberOfCapturesBeforDelay(int totalNumberOfCapturesBeforDelay) {
        this.totalNumberOfCapturesBeforDelay = totalNumberOfCapturesBeforDelay;
    }
}
