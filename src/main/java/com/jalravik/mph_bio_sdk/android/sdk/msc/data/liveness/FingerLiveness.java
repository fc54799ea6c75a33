/*
 * Finger liveness levels from NONE to MEDIUM, all typed as Liveness.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness;

public enum FingerLiveness implements Liveness {
    NONE, VERY_LOW, LOW, MEDIUM
}
