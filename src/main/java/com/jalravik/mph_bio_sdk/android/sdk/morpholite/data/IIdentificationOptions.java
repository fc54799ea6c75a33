package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data;

import unnamed.SerializableTag;

/**
 * Declares an identification option type that adds no methods beyond those of SerializableTag.
 */
public interface IIdentificationOptions extends SerializableTag {
}
