/*
 * Declares a SerializableTag type that exposes a long matching threshold through a getter and a
 * setter.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data;

import unnamed.SerializableTag;

public interface IAuthenticationOptions extends SerializableTag {
    long getThreshold();
    void setThreshold(long threshold);
}
