/*
 * Scan activity for document capture that builds DocumentCaptureUISettings from its intent and, on
 * save, writes that settings object's recognizer transferable into the outgoing intent.
 */
package com.microblink.activity;

import android.content.Intent;

import com.microblink.fragment.overlay.ScanningOverlay;
import com.microblink.uisettings.DocumentCaptureUISettings;
import com.microblink.uisettings.UISettings;

public final class DocumentCaptureActivity extends BaseScanActivity {

    @Override
    public ScanningOverlay getScanningOverlay() {
        return super.getScanningOverlay();
    }

    @Override
    public UISettings createUISettings(Intent intent) {
        return new DocumentCaptureUISettings(intent);
    }

    @Override
    public void saveStateToIntent(Intent intent) {
        // This cast throws ClassCastException unless uiSettings is a DocumentCaptureUISettings,
        // the type createUISettings returns.
        final DocumentCaptureUISettings dcUiSettings = (DocumentCaptureUISettings) uiSettings;
        dcUiSettings.getDocumentCaptureRecognizerTransferable().saveToIntent(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
