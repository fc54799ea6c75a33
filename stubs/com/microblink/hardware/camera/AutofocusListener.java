// Stand-in for the document-scanning SDK's AutofocusListener (com.microblink.hardware.camera.AutofocusListener): is told how autofocus goes (written from AutofocusController and AutofocusController2).
package com.microblink.hardware.camera;

import android.graphics.Rect;

public interface AutofocusListener {

    void onAutofocusStarted(Rect[] focusAreas);

    void onAutofocusStopped(Rect[] focusAreas);

    void onAutofocusFailed();
}
