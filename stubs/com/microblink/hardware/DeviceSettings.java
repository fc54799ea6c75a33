// Stand-in for the document-scanning SDK's DeviceSettings (com.microblink.hardware.DeviceSettings): the settings of the device screen the camera orientation follows (written from CameraOrientation).
package com.microblink.hardware;

public interface DeviceSettings {

    boolean isOrientationChangeDisabled();
}
