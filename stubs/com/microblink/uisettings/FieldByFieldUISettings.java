// Stand-in for the document-scanning SDK's FieldByFieldUISettings (com.microblink.uisettings.FieldByFieldUISettings): the settings of FieldByFieldScanActivity (written from it): the parsers of the fields to scan.
package com.microblink.uisettings;

import android.content.Intent;
import com.microblink.entities.recognizers.RecognizerBundle;

public final class FieldByFieldUISettings extends UISettings {

    private final RecognizerBundle fieldByFieldBundle = new RecognizerBundle();

    public FieldByFieldUISettings(Intent intent) {
        super(intent);
    }

    public RecognizerBundle getFieldByFieldBundle() {
        return fieldByFieldBundle;
    }
}
