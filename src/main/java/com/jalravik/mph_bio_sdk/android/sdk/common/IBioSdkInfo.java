/*
 * Contract for an object that reports the SDK's version as a string.
 */
package com.jalravik.mph_bio_sdk.android.sdk.common;

public interface IBioSdkInfo {
    String getVersion();
}
