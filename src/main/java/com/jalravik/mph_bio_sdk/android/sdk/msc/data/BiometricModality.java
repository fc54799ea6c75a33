/*
 * Biometric kinds; TemplatesRepository maps FACE and FRICTION_RIDGE to specialised template
 * classes.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

public enum BiometricModality {
    UNKNOWN, FACE, FRICTION_RIDGE
}
