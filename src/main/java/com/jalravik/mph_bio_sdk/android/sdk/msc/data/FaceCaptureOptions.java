/*
 * Holds the settings for one face capture on top of the shared capture options, and can derive a
 * preset from a liveness level. The liveness constructor routes through configureOptions to one of
 * three private presets. Each preset sets the capture mode and the artefacts switch, and the HIGH
 * preset also builds a two-point CR2D path. The copy constructor reads each face-specific value
 * back through the interface getters, and hashCode folds a subset of these values into one number.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureOptions;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.cr2d.OnIlluminationPreparedListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLivenessSecurityLevel;

import java.util.Objects;

import unnamed.Artefacts;

/**
 * Class used to configure acquisition.
 */
public class FaceCaptureOptions extends CaptureOptions implements IFaceCaptureOptions {
    /**
     * Number of points given to the CR2D path that the HIGH liveness preset creates.
     */
    public final int CR2D_POINTS_NUMBER = 2;
    public int challengeInterDelay = 1500;
    public Cr2dConfiguration cr2dConfiguration;
    public Artefacts artefacts;
    public boolean illuminationEnabled = false;
    public OnIlluminationPreparedListener illuminationReadyToDisplayListener;
    public static final int SEED_UNSET = -1;

    /**
     * Stays at SEED_UNSET (-1) until setSeed is called or a copy brings in another value.
     */
    public int seed = SEED_UNSET;
    public FaceLiveness faceLiveness = null;
    /**
     * Starts at HIGH whichever constructor is used, except the copy constructor, which takes the
     * source's level.
     */
    public FaceLivenessSecurityLevel securityLevel = FaceLivenessSecurityLevel.HIGH;

    /**
     * Default constructor.
     */
    public FaceCaptureOptions() {
        super();
    }

    /**
     * Create Options with a faceLiveness Mode.
     *
     * @param faceLiveness mode of liveness 2D or Slam or No
     */
    public FaceCaptureOptions(FaceLiveness faceLiveness) {
        super();
        this.faceLiveness = faceLiveness;
        // Dispatches on the given mode to set the capture mode and artefacts, plus the CR2D path
        // for HIGH. The mode must not be null, because a switch on a null enum throws
        // NullPointerException.
        configureOptions();
    }

    public FaceCaptureOptions(Cr2dConfiguration cr2dConfiguration) {
        // Only the CR2D configuration is set here. No liveness preset runs, so faceLiveness and
        // artefacts stay null.
        this();
        this.cr2dConfiguration = cr2dConfiguration;
    }


    private void configureOptions() {
        switch (this.faceLiveness) {
            case NO_LIVENESS:
                configureDefaultMode();
                break;
            case MEDIUM:
                configureSlamMode();
                break;
            case HIGH:
                configureCr2dMode();
                break;
            // Any other liveness value leaves the capture mode, artefacts and CR2D configuration
            // as they were.
            default:
                break;
        }
    }

    /**
     * Create an FaceCaptureOptions a from existing instance.
     *
     * @param options the instance to copy
     */
    public FaceCaptureOptions(IFaceCaptureOptions options) {
        super(options);

        this.challengeInterDelay = options.getChallengeInterDelay();
        this.cr2dConfiguration = options.getCr2dConfiguration();
        // Artefacts are not on the interface, so options must be a FaceCaptureOptions here, or the
        // cast throws ClassCastException.
        this.artefacts = ((FaceCaptureOptions) options).getArtefactsConfiguration();
        this.seed = options.getSeed();
        this.setBioCaptureMode(options.getBioCaptureMode());
        this.illuminationEnabled = options.isIlluminationEnabled();
        this.illuminationReadyToDisplayListener = options.getIlluminationReadyToDisplayListener();
        this.faceLiveness = options.getLiveness();
        this.securityLevel = options.getFaceLivenessSecurityLevel();
    }

    private void configureCr2dMode() {
        setBioCaptureMode(BioCaptureMode.TRACK_FACE_CR2D_HIGH);
        // Replaces any CR2D configuration already held with a new path of CR2D_POINTS_NUMBER (2)
        // points.
        cr2dConfiguration = new Cr2dConfigurationPath(CR2D_POINTS_NUMBER);
        setArtefacts();
    }


    private void configureSlamMode() {
        setBioCaptureMode(BioCaptureMode.TRACK_FACE_LIVENESS_HIGH);
        setArtefacts();
    }

    private void configureDefaultMode() {
        setBioCaptureMode(BioCaptureMode.TRACK_FACE_DEFAULT);
        artefacts = Artefacts.OFF;
    }

    private void setArtefacts() {
        artefacts = Artefacts.ON;
    }

    /**
     * Get the artefacts configuration.
     *
     * @return the artefacts configuration
     */
    public Artefacts getArtefactsConfiguration() {
        return artefacts;
    }

    @Override
    public int getChallengeInterDelay() {
        return challengeInterDelay;
    }

    @Override
    public Cr2dConfiguration getCr2dConfiguration() {
        return cr2dConfiguration;
    }

    @Override
    public FaceLivenessSecurityLevel getFaceLivenessSecurityLevel() {
        return securityLevel;
    }

    @Override
    public OnIlluminationPreparedListener getIlluminationReadyToDisplayListener() {
        return illuminationReadyToDisplayListener;
    }

    @Override
    public FaceLiveness getLiveness() {
        return this.faceLiveness;
    }

    @Override
    public int getSeed() {
        return seed;
    }

    @Override
    public int hashCode() {
        // Combines the capture mode, the illumination flag, the capture timeout and, when present,
        // the CR2D mode and path count. Seed, delay, liveness, security level and artefacts play
        // no part.
        int hash = Objects.hashCode(getBioCaptureMode());
        int hash1 = Objects.hashCode(illuminationEnabled);
        // (a & b) + (a | b) equals a + b, wrapping on overflow like plain int addition. For
        // example, 5 and 3 give 1 + 7 = 8. The flag adds Boolean's hash, which is 1231 for true or
        // 1237 for false.
        hash = (hash & hash1) + (hash | hash1);
        hash1 = Objects.hashCode(getCaptureTimeout());
        hash += hash1;
        if (cr2dConfiguration != null) {
            hash1 = Objects.hashCode(cr2dConfiguration.getMode());
            hash += hash1;

            hash1 = Objects.hashCode(cr2dConfiguration.getPathCount());
            hash += hash1;
        }
        return hash;
    }

    @Override
    public void illuminationDisabled() {
        this.illuminationEnabled = false;
    }

    @Override
    public void illuminationEnabled(final OnIlluminationPreparedListener illuminationReadyToDisplayListener) {
        // The listener is stored before the flag is raised. illuminationDisabled later clears only
        // the flag and keeps this listener.
        this.illuminationReadyToDisplayListener = illuminationReadyToDisplayListener;
        this.illuminationEnabled = true;
    }

    @Override
    public boolean isIlluminationEnabled() {
        return illuminationEnabled;
    }

    @Override
    public void setChallengeInterDelay(int challengeInterDelay) {
        this.challengeInterDelay = challengeInterDelay;
    }

    @Override
    public void setFaceLivenessSecurityLevel(FaceLivenessSecurityLevel _level) {
        securityLevel = _level;
    }

    @Override
    public void setSeed(int seed) {
        this.seed = seed;
    }
}
