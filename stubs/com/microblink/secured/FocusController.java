// Stand-in for the document-scanning SDK's FocusController (com.microblink.secured.FocusController): drives the focus of a camera of the old camera API (written from AutofocusController).
package com.microblink.secured;

import android.graphics.Rect;
import android.hardware.Camera;

public interface FocusController {

    void setCamera(Camera camera);

    boolean supportsAutofocus();

    void startAutofocus(boolean forceFocus);

    void cancelAutofocus();

    boolean isAutofocusSupported();

    void dispose();

    void resetFocus();

    void resumeFocus();

    boolean isCameraFocused();

    boolean isFocusing();

    void setFocusRects(Rect[] focusRects);

    void releaseFocus();

    void onPreviewStopped();
}
