/*
 * Carries the matching threshold for authentication as a serializable option object, starting at
 * DEFAULT_THRESHOLD of 3500.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data;

import unnamed.SerializableBase;

public class AuthenticationOptions extends SerializableBase implements IAuthenticationOptions {
    public static final long DEFAULT_THRESHOLD = 3500;

    public long threshold = DEFAULT_THRESHOLD;

    public AuthenticationOptions() {
        // Repeats the field initializer, so the threshold starts at 3500 either way.
        threshold = DEFAULT_THRESHOLD;
    }

    @Override
    public long getThreshold() {
        return this.threshold;
    }

    @Override
    public void setThreshold(long threshold) {
        // Any long is stored as given, with no range check.
        this.threshold = threshold;
    }
}
