/*
 * Chooses whether debug data is kept for the last session only or for all sessions.
 */
package com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings;

public enum DataStoringType {
    LAST_SESSION_ONLY, ALL_SESSIONS
}
