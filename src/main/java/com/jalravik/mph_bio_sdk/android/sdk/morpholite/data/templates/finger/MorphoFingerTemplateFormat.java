/*
 * Finger template formats; PKLITE is the only constant, and matcher settings refer to it.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger;

public enum MorphoFingerTemplateFormat {
    PKLITE
}
