/*
 * Holds the camera settings as mutable fields with defaults, read and written through plain
 * getters and setters. Two setters differ. setVideoResolutionPreset replaces null with the default
 * preset, and setShakeCallback ignores null and keeps the current callback. restartPending can be
 * cleared by clearRestartPending, and resetMaxPixelCount restores the initial pixel limit.
 * frameFactory starts null until setCameraFrameFactory supplies one. The remaining setters store
 * their argument unchecked.
 */
package com.microblink.hardware.camera;

import com.microblink.hardware.accelerometer.ShakeCallback;
import com.microblink.secured.FrameFactory;
import com.microblink.view.surface.CameraSurface;

public final class CameraConfig {
    public VideoResolutionPreset resolutionPreset = VideoResolutionPreset.VIDEO_RESOLUTION_DEFAULT;
    public boolean flashEnabled = false;
    public boolean lockExposure = false;
    /**
     * resetMaxPixelCount restores this same value.
     */
    public int maxPixelCount = 230400;
    /**
     * Starts as the EMPTY callback rather than null.
     */
    public ShakeCallback shakeCallback = ShakeCallback.EMPTY;
    public CameraType cameraType = CameraType.CAMERA_DEFAULT;
    public float zoom = 0.0f;
    public boolean meteringEnabled = false;
    public CameraSurface surface = CameraSurface.SURFACE_DEFAULT;
    public boolean continuousFocus = false;
    /**
     * Stored as given; setHighResFrameLimit applies no range check.
     */
    public int highResFrameLimit = 2;
    public boolean highResCaptureEnabled = false;
    public boolean restartPending = false;
    /**
     * Null until setCameraFrameFactory is called, so getCameraFrameFactory returns null before
     * then.
     */
    public FrameFactory frameFactory;

    public CameraConfig() {
    }

    public final void setVideoResolutionPreset(VideoResolutionPreset videoResolutionPreset) {
        // A null preset falls back to the default rather than being stored.
        if (videoResolutionPreset != null) {
            resolutionPreset = videoResolutionPreset;
        } else {
            resolutionPreset = VideoResolutionPreset.VIDEO_RESOLUTION_DEFAULT;
        }
    }

    public final void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    public final void resetMaxPixelCount() {
        maxPixelCount = 230400;
    }

    public final void setShakeCallback(ShakeCallback shakeCallback) {
        // Null is ignored, so the previous callback stays in place.
        if (shakeCallback != null) {
            this.shakeCallback = shakeCallback;
        }
    }

    public final void setCameraType(CameraType cameraType) {
        // Unlike the preset setter, this stores null as given.
        this.cameraType = cameraType;
    }

    public final void setSurface(CameraSurface surfaceProvider) {
        this.surface = surfaceProvider;
    }

    public final void setCameraFrameFactory(FrameFactory frameFactory) {
        this.frameFactory = frameFactory;
    }

    public final VideoResolutionPreset getResolutionPreset() {
        return resolutionPreset;
    }

    public final boolean isFlashEnabled() {
        return flashEnabled;
    }

    public final int getMaxPixelCount() {
        return maxPixelCount;
    }

    public final ShakeCallback getShakeCallback() {
        return shakeCallback;
    }

    public final CameraType getCameraType() {
        return cameraType;
    }

    public final float getZoom() {
        return zoom;
    }

    public final boolean isMeteringEnabled() {
        return meteringEnabled;
    }

    public final CameraSurface getSurface() {
        return surface;
    }

    public final boolean isContinuousFocus() {
        return continuousFocus;
    }

    public final int getHighResFrameLimit() {
        return highResFrameLimit;
    }

    public final boolean isHighResFrameCaptureEnabled() {
        return highResCaptureEnabled;
    }

    public final boolean isRestartPending() {
        return restartPending;
    }

    public final boolean isLockExposure() {
        return lockExposure;
    }

    public final void clearRestartPending() {
        // The only method here that writes restartPending, and it sets it back to false.
        restartPending = false;
    }

    public final FrameFactory getCameraFrameFactory() {
        return frameFactory;
    }

    public final void setContinuousFocus(boolean continuousFocus) {
        this.continuousFocus = continuousFocus;
    }

    public final void setHighResFrameCaptureEnabled(boolean highResFrameCaptureEnabled) {
        highResCaptureEnabled = highResFrameCaptureEnabled;
    }

    public final void setHighResFrameLimit(int limit) {
        highResFrameLimit = limit;
    }

    public final void setZoom(float newZoom) {
        zoom = newZoom;
    }

    public final void setMeteringEnabled(boolean meteringEnabled) {
        this.meteringEnabled = meteringEnabled;
    }

    public final void setLockExposure(boolean lockExposure) {
        this.lockExposure = lockExposure;
    }
}
