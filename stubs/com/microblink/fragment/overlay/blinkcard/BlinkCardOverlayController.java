// Stand-in for the document-scanning SDK's BlinkCardOverlayController (com.microblink.fragment.overlay.blinkcard.BlinkCardOverlayController): the overlay of BlinkCardActivity (written from it): it keeps the high resolution images taken during the scan.
package com.microblink.fragment.overlay.blinkcard;

import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.fragment.overlay.ScanningOverlay;

public final class BlinkCardOverlayController implements ScanningOverlay {

    private final RecognizerBundle highResImagesBundle = new RecognizerBundle();

    public RecognizerBundle getHighResImagesBundle() {
        return highResImagesBundle;
    }
}
