package com.jalravik.mph_bio_sdk.android.sdk.msc;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.IBiometricReference;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FingerLiveness;

public interface IFingerCaptureOptions extends ICaptureOptions {

    /**
     * Set the threshold for the reference biometric data.
     *
     * @param threshold The comparison threshold to return a positive match.
     */
    void setThreshold(long threshold);



    /**
     * Get the threshold for the reference biometric data.
     *
     * @return The comparison threshold to return a positive match.
     */
    long getThreshold();


    /**
     * Set the reference biometric data in 1:1 mode.
     *
     * @param biometricReference The previous biometric data.
     */
    void setBiometricReference(IBiometricReference biometricReference);



    /**
     * Get the previous biometric data set with {@link #setBiometricReference(IBiometricReference)}.
     *
     * @return The previous biometric data.
     */
    IBiometricReference getBiometricReference();


    /**
     * Set liveness behavior while capturing.
     *
     * @param liveness liveness mode.
     */
    void setLiveness(FingerLiveness liveness);


    /**
     * Get liveness behavior while capturing.
     *
     * @return The liveness mode.
     */
    FingerLiveness getLiveness();
}
