/*
 * A BiometricSet tied to one user's UUID. Construction fails unless the modality passes the
 * superclass check and the UUID is non-null.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.util.UUID;

import app.reflect.AppUtils;
import app.reflect.RandomSource;

public class BiometricReference extends BiometricSet implements IBiometricReference {
    public UUID userUUID = null;

    public BiometricReference(final UUID userUUID, final BiometricModality biometricModality)
            throws IllegalArgumentException {
        super(biometricModality);

        // Runs after super(), so a bad modality is rejected before a null UUID is checked.
        if (userUUID == null) {
            int seed;
            throw new IllegalArgumentException(AppUtils.decodeText("",
                    (short) (~8909 & (seed = RandomSource.nextInt()) | ~seed & 0x22cd)));
        }
        this.userUUID = userUUID;
    }

    @Override
    public UUID getUserUUID() {
        return this.userUUID;
    }

    /**
     * Unlike the constructor, this setter accepts null, so getUserUUID can return null afterwards.
     */
    public void setUserUUID(final UUID newUserUUID) {
        this.userUUID = newUserUUID;
    }
}
