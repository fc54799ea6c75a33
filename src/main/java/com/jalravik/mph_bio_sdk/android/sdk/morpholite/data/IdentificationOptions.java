package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data;

import unnamed.SerializableBase;

/**
 * Concrete identification options with no fields of their own; the constructor only calls
 * SerializableBase's constructor.
 */
public class IdentificationOptions extends SerializableBase implements IIdentificationOptions {

    public IdentificationOptions() {
        super();
    }
}
