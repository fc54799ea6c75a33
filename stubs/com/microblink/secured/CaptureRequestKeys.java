// Stand-in for the document-scanning SDK's CaptureRequestKeys (com.microblink.secured.CaptureRequestKeys): the camera2 capture request keys the SDK sets (written from CameraStabilizer).
package com.microblink.secured;

import android.hardware.camera2.CaptureRequest;

public final class CaptureRequestKeys {

    public static final CaptureRequest.Key<Integer> opticalStabilizationMode = CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE;

    private CaptureRequestKeys() {
    }
}
