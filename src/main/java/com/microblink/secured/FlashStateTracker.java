/*
 * Checks whether a requested torch state has appeared in camera capture results. A caller
 * registers the wanted state and a callback with requestTorchState, and each capture result is
 * then fed to processCaptureResult. That method counts frames and completes the callback with true
 * once the reported flash state agrees, or with false once more than 30 frames have passed without
 * a match. readCharacteristics records whether the camera has a flash at all.
 */
package com.microblink.secured;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import com.microblink.hardware.SuccessCallback;
import com.microblink.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import obfuscation.StringDecoder;
import obfuscation.TextDecoder;

public final class FlashStateTracker {
    public boolean flashSupported = false;

    /** Callback waiting for the requested torch state, or null if nothing is pending */
    public AtomicReference<SuccessCallback> pendingCallback;

    /**
     * The state the pending callback waits for: true needs FIRED, while false is met by READY or
     * by no reported state.
     */
    public AtomicBoolean torchRequested;
    /** Number of capture results received since the last request */
    public AtomicInteger frameCount;

    public FlashStateTracker() {
        pendingCallback = new AtomicReference<SuccessCallback>(null);
        reset();
    }

    public final void readCharacteristics(CameraCharacteristics characteristics) {
        Boolean available = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (available == null) {
            // A missing availability key is an error here rather than meaning no flash.
            throw new RuntimeException(StringDecoder.decode("",
                    (short) (SeedRandom.seed() ^ 0xffffbd28), (short) (SeedRandom.seed() ^ 0xffffcae4)));
        }
        this.flashSupported = available;
        com.microblink.secured.ServiceLocator.getOrientationProvider();
    }

    /**
     * Completes the pending callback once the reported flash state matches the requested one.
     * After 30 frames without a match the callback is completed with failure.
     */
    public final void processCaptureResult(final TotalCaptureResult result) {
        if (pendingCallback.get() == null) {
            return;
        }

        // Counted only while a callback is pending, so the 31st result without a match is the
        // first one that can fail.
        final int frame = this.frameCount.incrementAndGet();

        Integer flashState = result.get(CaptureResult.FLASH_STATE);
        int seed = SeedVault.seed();
        Log.d(this, TextDecoder.decode("", (short) (seed ^ 0x52ce)), flashState);
        com.microblink.secured.ServiceLocator.getOrientationProvider();

        // A null state or READY counts as torch off and FIRED counts as on; any other state, such
        // as charging, only advances the frame count.
        if (flashState != null && flashState != CaptureResult.FLASH_STATE_READY) {
            if (flashState == CaptureResult.FLASH_STATE_FIRED) {
                if (torchRequested.get()) {
                    this.pendingCallback.getAndSet(null).onOperationDone(true);
                } else if (frame > 30) {
                    SuccessCallback callback = this.pendingCallback.getAndSet(null);
                    torchRequested.set(false);
                    callback.onOperationDone(false);
                }
            }
        } else {
            if (!torchRequested.get()) {
                this.pendingCallback.getAndSet(null).onOperationDone(true);
            } else if (frame > 30) {
                SuccessCallback callback = this.pendingCallback.getAndSet(null);
                torchRequested.set(true);
                callback.onOperationDone(false);
            }
        }

    }

    public final void requestTorchState(boolean torchOn, SuccessCallback callback) {
        // Replaces any earlier pending callback without completing it, and restarts the frame
        // count at zero for the new wait.
        this.torchRequested.set(torchOn);

        this.pendingCallback.set(callback);
        this.frameCount.set(0);
    }

    public final void reset() {
        // Creates fresh atomics instead of setting the old ones, and leaves pendingCallback as it
        // is.
        this.torchRequested = new AtomicBoolean(false);
        this.frameCount = new AtomicInteger(0);
    }

    public final boolean isFlashSupported() {
        return flashSupported;
    }
}
