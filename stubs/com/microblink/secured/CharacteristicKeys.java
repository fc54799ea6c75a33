// Stand-in for the document-scanning SDK's CharacteristicKeys (com.microblink.secured.CharacteristicKeys): the camera2 characteristics keys the SDK reads (written from CameraStabilizer).
package com.microblink.secured;

import android.hardware.camera2.CameraCharacteristics;

public final class CharacteristicKeys {

    public static final CameraCharacteristics.Key<int[]> opticalStabilizationModes = CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION;

    private CharacteristicKeys() {
    }
}
