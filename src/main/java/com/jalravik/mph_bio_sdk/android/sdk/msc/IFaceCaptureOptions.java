package com.jalravik.mph_bio_sdk.android.sdk.msc;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dConfiguration;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.cr2d.OnIlluminationPreparedListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLivenessSecurityLevel;

public interface IFaceCaptureOptions extends ICaptureOptions {

    int getSeed();
    void setSeed(int seedValue);



    /**
     * Set the delay between the end of a challenge and the start of the next one.
     *
     * @param seconds the delay.
     */
    void setChallengeInterDelay(int seconds);


    /**
     * Get the delay between the end of a challenge and the start of the next one.
     *
     * @return The delay.
     */
    int getChallengeInterDelay();



    FaceLivenessSecurityLevel getFaceLivenessSecurityLevel();

    void setFaceLivenessSecurityLevel(FaceLivenessSecurityLevel securityLevel);



    FaceLiveness getLiveness();

    /**
     * Get the CR2D liveness settings.
     *
     * @return the liveness settings.
     */
    Cr2dConfiguration getCr2dConfiguration();


    @Deprecated
    OnIlluminationPreparedListener getIlluminationReadyToDisplayListener();

    /**
     * Enable the illumination with a listener for when the illumination is ready to be displayed.
     *
     * @param illuminationReadyToDisplayListener        listener which is called when the illumination is ready to display.
     */
    @Deprecated
    void illuminationEnabled(OnIlluminationPreparedListener illuminationReadyToDisplayListener);


    /**
     * Set the illumination configuration to disabled
     */
    @Deprecated
    void illuminationDisabled();


    /**
     * Indicates whether illumination is used or not (see {@link #illuminationEnabled(OnIlluminationPreparedListener)} and {@link #illuminationDisabled()})
     *
     * @return true if it is used, false otherwise
     */
    @Deprecated
    boolean isIlluminationEnabled();
}
