/*
 * Field-by-field scan activity whose settings come from the launching intent as
 * FieldByFieldUISettings. Saving state writes their field-by-field bundle into an intent.
 */
package com.microblink.activity;

import android.content.Intent;

import com.microblink.fragment.overlay.ScanningOverlay;
import com.microblink.uisettings.FieldByFieldUISettings;
import com.microblink.uisettings.UISettings;

public final class FieldByFieldScanActivity extends BaseScanActivity
{
    @Override
    public ScanningOverlay getScanningOverlay() {
        return super.getScanningOverlay();
    }

    @Override
    public UISettings createUISettings(Intent intent) {
        return new FieldByFieldUISettings(intent);
    }

    /**
     * Saving casts uiSettings to FieldByFieldUISettings, so it throws ClassCastException for any
     * other settings type.
     */
    @Override
    public void saveStateToIntent(Intent intent) {
        ((FieldByFieldUISettings)uiSettings).getFieldByFieldBundle().saveToIntent(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
