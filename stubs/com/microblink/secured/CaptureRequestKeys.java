// Stand-in for the document-scanning SDK's CaptureRequestKeys (com.microblink.secured.CaptureRequestKeys): the camera2 capture request keys the SDK sets (written from CameraStabilizer and AutofocusController2).
package com.microblink.secured;

import android.hardware.camera2.CaptureRequest;

public final class CaptureRequestKeys {

    public static final CaptureRequest.Key<Integer> opticalStabilizationMode = CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE;

    public static final CaptureRequest.Key<Integer> TRIGGER_KEY = CaptureRequest.CONTROL_AF_TRIGGER;

    private CaptureRequestKeys() {
    }
}
