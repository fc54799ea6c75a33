/*
 * Stores the common capture settings as public fields with accessors: camera, torch, overlay, the
 * overall timeout, the per-image timeout and the debug data settings. One constructor fills in
 * defaults: front camera, torch and overlay off, a timeout of 120, an image timeout of -1, and
 * debug settings from an unconfigured builder. The other constructor copies each value from
 * another ICaptureSettings. Subclasses add mode-specific options on top.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

import com.jalravik.mph_bio_sdk.android.sdk.common.LogLevel;
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugDataSettings;
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugSettingsBuilder;

public abstract class CaptureSettings implements ICaptureSettings {

    /** Default value for capture timeout value */
    public static final long DEFAULT_CAPTURE_TIMEOUT = 120;

    /** Default value for capture image timeout */
    public static final long DEFAULT_CAPTURE_IMAGE_TIMEOUT = -1;



    /** The camera which should be enabled */
    public Camera          camera;

    /** The mode when the torch should be enabled */
    public Torch           torch;

    /** The overlay which should be displayed */
    public Overlay         overlay;

    /** The overall capture timeout */
    public long            captureTimeout;

    /** The setting for acquisition debugging */
    public DebugDataSettings   debugDataSettings;

    /** Timeout of capturing an image */
    public long            captureImageTimeout;



    /**
     * Called from the default constructor, so each default-built settings object gets its own
     * build result.
     */
    private static DebugDataSettings makeDefaultDebugDataSettings() {
        return new DebugSettingsBuilder()
                .build();
    }


    public CaptureSettings() {
        super();

        this.camera = Camera.FRONT;
        this.torch = Torch.OFF;
        this.overlay = Overlay.OFF;
        this.captureTimeout = DEFAULT_CAPTURE_TIMEOUT;
        this.debugDataSettings = makeDefaultDebugDataSettings();
        this.captureImageTimeout = DEFAULT_CAPTURE_IMAGE_TIMEOUT;
    }

    /**
     * The source must be non-null. Each value is read through its getter, and the debug settings
     * reference is copied as is rather than rebuilt.
     */
    public CaptureSettings(ICaptureSettings captureSettings) {
        super();
        this.camera = captureSettings.getCamera();
        this.torch = captureSettings.getTorch();
        this.overlay = captureSettings.getOverlay();
        this.captureTimeout = captureSettings.getCaptureTimeout();
        this.debugDataSettings = captureSettings.getDebugSettings();
        this.captureImageTimeout = captureSettings.getCaptureImageTimeout();
    }





    @Override
    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public Camera getCamera() {
        return camera;
    }



    @Override
    public void setTorch(Torch torch) {
        this.torch = torch;
    }

    public Torch getTorch() {
        return this.torch;
    }



    @Override
    public void setOverlay(Overlay overlay) {
        this.overlay = overlay;

    }

    public Overlay getOverlay() {
        return this.overlay;
    }



    /**
     * Stored as given, with no range check.
     */
    @Override
    public void setCaptureTimeout(long timeout) {
        this.captureTimeout = timeout;
    }



    @Override
    public long getCaptureTimeout() {
        return this.captureTimeout;
    }



    @Override
    public void setDebugDataSettings(DebugDataSettings debugDataSettings) {
        this.debugDataSettings = debugDataSettings;
    }



    @Override
    public DebugDataSettings getDebugSettings() {
        return this.debugDataSettings;
    }

    /**
     * Set the debug settings.
     * This method is redundant with {@link #setDebugDataSettings(DebugDataSettings)}.
     */
    @Override
    public void setDebugOptions(DebugDataSettings options) {
        this.debugDataSettings = options;
    }

    @Override
    public LogLevel getLogLevel() {

        // The log level is not stored here but read from the debug settings on every call, so
        // debugDataSettings must be non-null when this runs.
        return this.debugDataSettings.getLogLevel();
    }


    @Override
    public void setCaptureImageTimeout(long timeout) {
        // Stored as given, with no range check. The default is DEFAULT_CAPTURE_IMAGE_TIMEOUT.
        this.captureImageTimeout = timeout;
    }

    @Override
    public long getCaptureImageTimeout() {
        return this.captureImageTimeout;
    }
}
