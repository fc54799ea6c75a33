/*
 * One identification candidate: a UUID with its long score, both settable.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.results;

import java.util.UUID;

public interface IIdentificationCandidate {
    long getScore();

    UUID getUuid();

    void setScore(long score);

    void setUuid(UUID uuid);
}
