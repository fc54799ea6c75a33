// Stand-in for the document-scanning SDK's DocumentCaptureUISettings (com.microblink.uisettings.DocumentCaptureUISettings): the settings of DocumentCaptureActivity (written from it): the recognizer that captures the document.
package com.microblink.uisettings;

import android.content.Intent;
import com.microblink.entities.recognizers.RecognizerBundle;

public final class DocumentCaptureUISettings extends UISettings {

    private final RecognizerBundle documentCaptureRecognizerTransferable = new RecognizerBundle();

    public DocumentCaptureUISettings(Intent intent) {
        super(intent);
    }

    public RecognizerBundle getDocumentCaptureRecognizerTransferable() {
        return documentCaptureRecognizerTransferable;
    }
}
