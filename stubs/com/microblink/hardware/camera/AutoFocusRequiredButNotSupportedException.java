// Stand-in for the document-scanning SDK's AutoFocusRequiredButNotSupportedException (com.microblink.hardware.camera.AutoFocusRequiredButNotSupportedException): the camera lacks the autofocus the scan needs (written from ErrorDialogFactory).
package com.microblink.hardware.camera;

public class AutoFocusRequiredButNotSupportedException extends RuntimeException {

    public AutoFocusRequiredButNotSupportedException(String message) {
        super(message);
    }
}
