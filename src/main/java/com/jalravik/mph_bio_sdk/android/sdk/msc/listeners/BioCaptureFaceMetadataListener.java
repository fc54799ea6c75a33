/*
 * Callback handing over face metadata as a raw byte array.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners;

public interface BioCaptureFaceMetadataListener {
    void onMetadataAvailable(byte[] metadata);
}
