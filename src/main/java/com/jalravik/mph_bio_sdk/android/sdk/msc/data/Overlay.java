/*
 * On/off overlay mode, which setOverlay copies into the capture options.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

public enum Overlay {
    ON, OFF
}
