/*
 * Contract for a user with a UUID and a name, both mutable.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper;

import java.util.UUID;

public interface IUser {
    UUID getUuid();

    void setUuid(UUID uuid);

    String getName();

    void setName(String name);
}
