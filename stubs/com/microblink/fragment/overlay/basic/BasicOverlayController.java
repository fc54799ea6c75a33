// Stand-in for the document-scanning SDK's BasicOverlayController (com.microblink.fragment.overlay.basic.BasicOverlayController): the basic scan overlay (written from the realid scanners): it tells its scan result listener how the scan ends.
package com.microblink.fragment.overlay.basic;

import com.microblink.fragment.overlay.ScanningOverlay;
import com.microblink.view.recognition.ScanResultListener;

public final class BasicOverlayController implements ScanningOverlay {

    private final BasicOverlaySettings settings;
    private final ScanResultListener scanResultListener;

    public BasicOverlayController(BasicOverlaySettings settings, ScanResultListener scanResultListener) {
        this.settings = settings;
        this.scanResultListener = scanResultListener;
    }

    /** Ends the scan with the reason it can not go on. */
    public void onUnrecoverableError(Throwable throwable) {
        scanResultListener.onUnrecoverableError(throwable);
    }
}
