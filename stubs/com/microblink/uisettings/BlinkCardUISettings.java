// Stand-in for the document-scanning SDK's BlinkCardUISettings (com.microblink.uisettings.BlinkCardUISettings): the settings of BlinkCardActivity (written from it): the recognizers to run.
package com.microblink.uisettings;

import android.content.Intent;
import com.microblink.entities.recognizers.RecognizerBundle;

public final class BlinkCardUISettings extends UISettings {

    private final RecognizerBundle recognizerBundle = new RecognizerBundle();

    public BlinkCardUISettings(Intent intent) {
        super(intent);
    }

    public RecognizerBundle getRecognizerBundle() {
        return recognizerBundle;
    }
}
