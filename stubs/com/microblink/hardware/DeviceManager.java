// Stand-in for the document-scanning SDK's DeviceManager (com.microblink.hardware.DeviceManager): the device a camera2 capture runs on, with the native camera resolutions the SDK knows for it (written from CameraSizeSelector).
package com.microblink.hardware;

import android.content.Context;

import com.microblink.secured.PreviewSizeSelector;

public interface DeviceManager {

    Context getContext();

    PreviewSizeSelector.Dimensions getBackCameraResolution();

    PreviewSizeSelector.Dimensions getFrontCameraResolution();
}
