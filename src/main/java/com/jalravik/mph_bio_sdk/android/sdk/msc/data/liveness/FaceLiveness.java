/*
 * Face liveness levels from NO_LIVENESS to HIGH, all typed as Liveness.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness;

public enum FaceLiveness implements Liveness {
    NO_LIVENESS, MEDIUM, HIGH
}
