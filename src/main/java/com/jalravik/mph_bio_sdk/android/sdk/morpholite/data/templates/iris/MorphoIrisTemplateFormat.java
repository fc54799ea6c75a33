/*
 * Iris template formats; UNKNOWN is the only constant declared.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.iris;

public enum MorphoIrisTemplateFormat {
    UNKNOWN
}
