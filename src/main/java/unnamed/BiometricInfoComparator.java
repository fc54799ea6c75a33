package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo;

import java.util.Comparator;

/**
 * Comparator of {@link IBiometricInfo} objects
 */
public final class BiometricInfoComparator implements Comparator {
    /**
     * Method to compare two {@link IBiometricInfo} objects
     *
     * @param o1 first biometric
     * @param o2 second biometric
     * @return 0 if both are equal, -1 or 1 if not
     */
    @Override
    public int compare(Object o1, Object o2) {
        IBiometricInfo info1 = (IBiometricInfo) o1;
        IBiometricInfo info2 = (IBiometricInfo) o2;
        Integer modality1 = info1.getBiometricModality().ordinal();
        Integer modality2 = info2.getBiometricModality().ordinal();
        int modalityComparison = modality1.compareTo(modality2);
        if (modalityComparison == 0) {
            Integer location1 = info1.getBiometricLocation().ordinal();
            Integer location2 = info2.getBiometricLocation().ordinal();
            return location1.compareTo(location2);
        }
        return modalityComparison;
    }

    /**
     * This comparator is never equal to any object
     *
     * @param obj object to compare with
     * @return always false
     */
    @Override
    public boolean equals(Object obj) {
        return false;
    }
}
