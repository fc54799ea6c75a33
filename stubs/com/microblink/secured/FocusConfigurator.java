// Stand-in for the document-scanning SDK's FocusConfigurator (com.microblink.secured.FocusConfigurator): picks the focus mode of a camera of the old camera API and sets it on the camera (written from AutofocusController).
package com.microblink.secured;

import android.hardware.Camera;

public final class FocusConfigurator {

    private final Camera.Parameters parameters;

    public FocusConfigurator(Camera camera) {
        parameters = camera.getParameters();
    }

    public void supportsContinuousFocusMode(boolean continuousFocus) {
        String mode = continuousFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : Camera.Parameters.FOCUS_MODE_AUTO;
        if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes().contains(mode)) {
            parameters.setFocusMode(mode);
        }
    }

    public void applyTo(Camera camera) {
        camera.setParameters(parameters);
    }
}
