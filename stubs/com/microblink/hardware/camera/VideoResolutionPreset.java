// Stand-in for the document-scanning SDK's VideoResolutionPreset (com.microblink.hardware.camera.VideoResolutionPreset): the preview resolution to scan at (written from CameraSizeSelector and CameraConfig).
package com.microblink.hardware.camera;

public enum VideoResolutionPreset {
    VIDEO_RESOLUTION_DEFAULT,
    VIDEO_RESOLUTION_MAX_AVAILABLE
}
