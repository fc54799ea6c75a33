/*
 * Face template formats; MOC is the only constant declared.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.face;

public enum MorphoFaceTemplateFormat {
    MOC
}
