/*
 * Plain mutable user that holds a UUID and a name in public fields, each with a getter and setter.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper;

import java.util.UUID;

/**
 * A user of the biometric store.
 */
public class User implements IUser {
    /**
     * Each new instance starts with a random UUID, which setUuid may replace; name starts as null.
     */
    public UUID uuid = UUID.randomUUID();
    public String name;

    @Override
    public UUID getUuid() {
        return uuid;
    }

    @Override
    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }
}
