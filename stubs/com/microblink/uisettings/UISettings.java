// Stand-in for the document-scanning SDK's UISettings (com.microblink.uisettings.UISettings): the settings a scan activity is started with, kept in the intent's extras (written from the scan activities and DocumentVerificationUISettings).
package com.microblink.uisettings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

public class UISettings {

    private final Bundle extras;

    public UISettings(Intent intent) {
        Bundle given = intent.getExtras();
        extras = given == null ? new Bundle() : new Bundle(given);
    }

    protected UISettings() {
        extras = new Bundle();
    }

    protected static String composeKey(String prefix, String name) {
        return prefix + "." + name;
    }

    protected void putInt(String key, int value) {
        extras.putInt(key, value);
    }

    protected int getInt(String key, int defaultValue) {
        return extras.getInt(key, defaultValue);
    }

    protected void putParcelable(String key, Parcelable value) {
        extras.putParcelable(key, value);
    }

    protected Parcelable getParcelable(String key) {
        return extras.getParcelable(key);
    }

    /** Puts the settings into the intent that starts their activity. */
    public void saveToIntent(Intent intent) {
        intent.putExtras(extras);
    }
}
