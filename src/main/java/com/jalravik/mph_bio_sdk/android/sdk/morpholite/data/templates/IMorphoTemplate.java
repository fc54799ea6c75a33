/*
 * Contract for a stored biometric template: its raw buffer, its source, its own UUID and its
 * user's UUID, in addition to location and modality, all mutable.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo;
import java.util.UUID;

public interface IMorphoTemplate extends IBiometricInfo {
    byte[] getBuffer();

    TemplateSource getSource();

    UUID getUuid();

    UUID getUuidUser();

    void setBuffer(byte[] buffer);

    void setSource(TemplateSource source);

    void setUuid(UUID uuid);

    void setUuidUser(UUID uuidUser);
}
