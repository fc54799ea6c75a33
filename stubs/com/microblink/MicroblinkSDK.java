// Stand-in for the document-scanning SDK's MicroblinkSDK (com.microblink.MicroblinkSDK): the SDK's set-up (written from ParcelableTransfer and the app's need to set its licence key R.string.microblink_license). The licence check stays in force: no key is valid here, so the key is refused as a bad key is, and nothing is scanned.
package com.microblink;

import android.content.Context;
import com.microblink.intent.IntentDataTransferMode;
import com.microblink.recognition.FeatureNotSupportedException;
import com.microblink.view.NotSupportedReason;

public final class MicroblinkSDK {

    private static Context applicationContext;
    private static IntentDataTransferMode intentDataTransferMode = IntentDataTransferMode.STANDARD;

    private MicroblinkSDK() {
    }

    /**
     * Sets the licence key: the key is checked and refused, as a bad key is.
     *
     * @throws FeatureNotSupportedException always, with reason INVALID_OR_MISSING_LICENSE
     */
    public static synchronized void setLicenseKey(String licenseKey, Context context) {
        applicationContext = context.getApplicationContext();
        throw new FeatureNotSupportedException(NotSupportedReason.INVALID_OR_MISSING_LICENSE);
    }

    /** Whether a valid licence was set: never, here. */
    public static boolean isLicenseValid() {
        return false;
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static IntentDataTransferMode getIntentDataTransferMode() {
        return intentDataTransferMode;
    }
}
