/*
 * getEnum maps the parser's MrzFormat by constant name: null gives null, and a name not listed
 * here throws IllegalArgumentException.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper;

import com.dramevik.mrz.types.MrzFormat;

public enum MorphoMrzDocumentFormat {
    FRENCH_ID, PASSPORT, MRTD_TD1, MRTD_TD2, MRV_VISA_A, MRV_VISA_B, SLOVAK_ID_234;

    public static MorphoMrzDocumentFormat getEnum(MrzFormat value) {
        return value == null ? null : valueOf(value.name());
    }
}
