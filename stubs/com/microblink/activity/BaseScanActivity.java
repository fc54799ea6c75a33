// Stand-in for the document-scanning SDK's BaseScanActivity (com.microblink.activity.BaseScanActivity): the base of the scan activities (written from BlinkCardActivity, DocumentCaptureActivity and FieldByFieldScanActivity). It reads its settings from the intent; with no valid licence (none is valid here) it scans nothing and ends cancelled, as the SDK ends a scan it may not run.
package com.microblink.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.microblink.MicroblinkSDK;
import com.microblink.fragment.overlay.ScanningOverlay;
import com.microblink.recognition.FeatureNotSupportedException;
import com.microblink.uisettings.UISettings;
import com.microblink.util.Log;
import com.microblink.view.NotSupportedReason;

public abstract class BaseScanActivity extends Activity {

    protected UISettings uiSettings;
    protected ScanningOverlay overlayController;

    public ScanningOverlay getScanningOverlay() {
        return overlayController;
    }

    public abstract UISettings createUISettings(Intent intent);

    public abstract void saveStateToIntent(Intent intent);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiSettings = createUISettings(getIntent());
        if (!MicroblinkSDK.isLicenseValid()) {
            Log.e(this, new FeatureNotSupportedException(NotSupportedReason.INVALID_OR_MISSING_LICENSE), "scanning is not allowed");
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
