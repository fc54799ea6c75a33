/*
 * Marker type that lets the face and finger liveness enums share one type.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness;

public interface Liveness {
}
