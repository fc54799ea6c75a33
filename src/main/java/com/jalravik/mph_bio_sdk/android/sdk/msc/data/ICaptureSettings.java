package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

import com.jalravik.mph_bio_sdk.android.sdk.common.LogSettings;
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugDataSettings;

/**
 * Interface that defines settings for client options in Acquisition map.
 */
public interface ICaptureSettings extends LogSettings {
    /**
     * Get the selected camera id.
     *
     * @return {@link Camera} the selected camera id.
     */
    Camera getCamera();

    /**
     * Max capture image timeout.
     *
     * @return capture image timeout in milliseconds
     */
    long getCaptureImageTimeout();

    /**
     * Max capture timeout.
     *
     * @return capture timeout in milliseconds
     */
    long getCaptureTimeout();

    /**
     * Returns the options used for debugging.
     *
     * @return debug data settings
     */
    DebugDataSettings getDebugSettings();

    /**
     * Get the overlay options.
     *
     * @return {@link Overlay} the selected options.
     */
    Overlay getOverlay();

    /**
     * Get the torch option.
     *
     * @return {@link Torch} the selected option id.
     */
    Torch getTorch();

    /**
     * Set the selected camera id.
     *
     * @param camera the available camera to use.
     */
    void setCamera(Camera camera);

    /**
     * Max capture image timeout.
     *
     * @param captureImageTimeout capture image timeout (in ms)
     */
    void setCaptureImageTimeout(long captureImageTimeout);

    /**
     * Max capture timeout.
     *
     * @param captureTimeout capture timeout (in ms)
     */
    void setCaptureTimeout(long captureTimeout);

    /**
     * Set the debug options.
     *
     * @param settings debug options
     * @see com.jalravik.mph_bio_sdk.android.sdk.diagnostic
     */
    void setDebugDataSettings(DebugDataSettings settings);

    /**
     * Set the debug options.
     *
     * @param settings debug options
     * @see com.jalravik.mph_bio_sdk.android.sdk.diagnostic
     */
    void setDebugOptions(DebugDataSettings settings);

    /**
     * Set the overlay options.
     *
     * @param settings the overlay options to use.
     */
    void setOverlay(Overlay settings);

    /**
     * Set the torch options.
     *
     * @param torch the available options to use.
     */
    void setTorch(Torch torch);
}
