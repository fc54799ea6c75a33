// Stand-in for the document-scanning SDK's BaseBlinkIdUiSettings (com.microblink.uisettings.BaseBlinkIdUiSettings): the settings of the ID scan activities: the recognizers to run and the overlay to show (written from DocumentVerificationUISettings).
package com.microblink.uisettings;

import android.content.Intent;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.fragment.overlay.blinkid.BlinkIdOverlayView;

public abstract class BaseBlinkIdUiSettings extends UISettings {

    private final RecognizerBundle recognizerBundle;

    protected BaseBlinkIdUiSettings(Intent intent) {
        super(intent);
        recognizerBundle = new RecognizerBundle();
    }

    protected BaseBlinkIdUiSettings(RecognizerBundle recognizerBundle) {
        super();
        this.recognizerBundle = recognizerBundle;
    }

    public RecognizerBundle getRecognizerBundle() {
        return recognizerBundle;
    }

    public boolean isLockedToPortrait() {
        return false;
    }

    public abstract BlinkIdOverlayView createOverlayView();

    public abstract Class<?> getTargetActivity();
}
