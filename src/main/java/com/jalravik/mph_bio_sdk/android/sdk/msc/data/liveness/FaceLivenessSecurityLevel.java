/*
 * Face liveness security levels: LOW, MEDIUM and HIGH.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness;

public enum FaceLivenessSecurityLevel {
    LOW, MEDIUM, HIGH
}
