/*
 * A biometric set that is tied to a single user through that user's UUID.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data;

import java.util.UUID;

public interface IBiometricReference extends IBiometricSet {
    UUID getUserUUID();
}
