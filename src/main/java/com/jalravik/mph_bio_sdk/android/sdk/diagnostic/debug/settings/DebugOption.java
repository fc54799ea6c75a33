/*
 * On/off switch used by each recording option in DebugDataSettings.
 */
package com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings;

public enum DebugOption {
    ENABLED, DISABLED
}
