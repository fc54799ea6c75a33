/*
 * Holds the settings for a finger capture, on top of the shared capture options: an optional
 * biometric reference, a match threshold and a liveness level. Both constructors end by turning
 * the torch on after any copying, so a copied torch setting is replaced. hashCode folds the
 * capture mode, liveness and capture timeout into one value.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.IBiometricReference;
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFingerCaptureOptions;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FingerLiveness;

import java.util.Objects;

/**
 * Class used to configure finger acquisition.
 */
public class FingerCaptureOptions extends CaptureOptions implements IFingerCaptureOptions {
    public IBiometricReference biometricReference;
    /**
     * Defaults to 3500 until setThreshold is called or a copy of finger options brings in another
     * value.
     */
    public long threshold = 3500;
    public FingerLiveness liveness = FingerLiveness.NONE;

    /**
     * Default constructor.
     */
    public FingerCaptureOptions() {
        super();
        // Each new instance starts with the torch on, but callers can still change it with
        // setTorch afterwards.
        keepTorchOn();
    }

    /**
     * Create FingerCaptureOptions from existing instance.
     *
     * @param options the instance to copy.
     */
    public FingerCaptureOptions(ICaptureOptions options) {
        super(options);
        // For options that are not finger options, the reference stays null and liveness stays
        // NONE; the threshold stays at 3500.
        if (options instanceof IFingerCaptureOptions) {
            this.biometricReference = ((IFingerCaptureOptions) options).getBiometricReference();
            this.liveness = ((IFingerCaptureOptions) options).getLiveness();
            this.threshold = ((IFingerCaptureOptions) options).getThreshold();
        }
        // Runs after super(options) so the torch is on even if the source had it off.
        keepTorchOn();
    }

    private void keepTorchOn() {
        setTorch(Torch.ON);
    }

    @Override
    public IBiometricReference getBiometricReference() {
        return biometricReference;
    }

    @Override
    public FingerLiveness getLiveness() {
        return liveness;
    }

    @Override
    public long getThreshold() {
        return threshold;
    }

    @Override
    public int hashCode() {
        int hash = Objects.hashCode(getBioCaptureMode());
        int hash1 = Objects.hashCode(liveness);
        // (a & b) + (a | b) equals a + b with int wraparound, so this is the sum of the mode and
        // liveness hashes. The biometric reference and threshold do not affect the result.
        hash = (hash & hash1) + (hash | hash1);
        hash1 = Objects.hashCode(getCaptureTimeout());
        hash += hash1;
        return hash;
    }

    @Override
    public void setBiometricReference(IBiometricReference biometricReference) {
        this.biometricReference = biometricReference;
    }

    @Override
    public void setLiveness(FingerLiveness liveness) {
        this.liveness = liveness;
    }

    @Override
    public void setThreshold(long threshold) {
        this.threshold = threshold;
    }
}
