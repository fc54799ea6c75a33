package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.io.Serializable;

/**
 * Basic implementation of {@link IBiometricInfo}
 */
public class BiometricInfo implements IBiometricInfo, Serializable {

    /**
     * Biometric location
     */
    public BiometricLocation biometricLocation;

    /**
     * Biometric modality
     */
    public BiometricModality biometricModality;

    /**
     * Basic constructor are the default values location=FaceFrontal and modality=Face
     */
    public BiometricInfo() {
        this(BiometricLocation.FACE_FRONTAL, BiometricModality.FACE);
    }

    /**
     * Constructor with values
     *
     * @param biometricLocation to set
     * @param biometricModality to set
     */
    public BiometricInfo(BiometricLocation biometricLocation, BiometricModality biometricModality) {
        this.biometricLocation = biometricLocation;
        this.biometricModality = biometricModality;
    }

    /**
     * Get the biometric location
     *
     * @return the biometric location
     */
    @Override
    public BiometricLocation getBiometricLocation() {
        return this.biometricLocation;
    }

    /**
     * Get the biometric modality
     *
     * @return the biometric modality
     */
    @Override
    public BiometricModality getBiometricModality() {
        return this.biometricModality;
    }

    /**
     * Set the biometric location
     *
     * @param biometricLocation to set
     */
    @Override
    public void setBiometricLocation(BiometricLocation biometricLocation) {
        this.biometricLocation = biometricLocation;
    }

    /**
     * Set the biometric modality
     *
     * @param biometricModality to set
     */
    @Override
    public void setBiometricModality(BiometricModality biometricModality) {
        this.biometricModality = biometricModality;
    }
}
