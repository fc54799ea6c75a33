// Stand-in for the document-scanning SDK's BasicOverlaySettings (com.microblink.fragment.overlay.basic.BasicOverlaySettings): the settings of the basic scan overlay: the recognizers to run (written from the realid ScannerActivity).
package com.microblink.fragment.overlay.basic;

import com.microblink.entities.recognizers.RecognizerBundle;

public final class BasicOverlaySettings {

    private final RecognizerBundle recognizerBundle;

    public BasicOverlaySettings(RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }

    public RecognizerBundle getRecognizerBundle() {
        return recognizerBundle;
    }
}
