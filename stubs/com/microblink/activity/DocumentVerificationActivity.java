// Stand-in for the document-scanning SDK's DocumentVerificationActivity (com.microblink.activity.DocumentVerificationActivity): the activity DocumentVerificationUISettings starts (written from it).
package com.microblink.activity;

import android.content.Intent;
import com.microblink.uisettings.UISettings;

public final class DocumentVerificationActivity extends BaseScanActivity {

    @Override
    public UISettings createUISettings(Intent intent) {
        return new UISettings(intent);
    }

    @Override
    public void saveStateToIntent(Intent intent) {
        uiSettings.saveToIntent(intent);
    }
}
