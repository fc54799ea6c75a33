/*
 * Mirrors the parser's document codes by name; getEnum maps null to null and throws
 * IllegalArgumentException for a name missing here.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper;

import com.dramevik.mrz.types.MrzDocumentCode;

public enum MorphoMrzDocumentCode {
    PASSPORT, TYPE_I, TYPE_A, TYPE_C, TYPE_V;

    public static MorphoMrzDocumentCode getEnum(MrzDocumentCode value) {
        return value == null ? null : valueOf(value.name());
    }
}
