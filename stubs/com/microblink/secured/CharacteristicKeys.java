// Stand-in for the document-scanning SDK's CharacteristicKeys (com.microblink.secured.CharacteristicKeys): the camera2 characteristics keys the SDK reads (written from CameraStabilizer and AutofocusController2).
package com.microblink.secured;

import android.hardware.camera2.CameraCharacteristics;

public final class CharacteristicKeys {

    public static final CameraCharacteristics.Key<int[]> opticalStabilizationModes = CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION;

    public static final CameraCharacteristics.Key<Boolean> AVAILABLE_KEY = CameraKeyFactory.createCharacteristicsKeyOf("", Boolean.class);

    private CharacteristicKeys() {
    }
}
