/*
 * Sex read from the MRZ; getEnum maps the parser value by name and keeps null as null.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper;

import com.dramevik.mrz.types.MrzSex;

public enum MorphoMrzSex {
    MALE, FEMALE, UNSPECIFIED;

    public static MorphoMrzSex getEnum(MrzSex value) {
        return value == null ? null : valueOf(value.name());
    }
}
