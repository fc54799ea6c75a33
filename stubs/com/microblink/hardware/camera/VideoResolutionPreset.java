// Stand-in for the document-scanning SDK's VideoResolutionPreset (com.microblink.hardware.camera.VideoResolutionPreset): the preview resolution to scan at, with the preview height it aims for (written from CameraSizeSelector and CameraConfig).
package com.microblink.hardware.camera;

public enum VideoResolutionPreset {
    VIDEO_RESOLUTION_DEFAULT(720),
    VIDEO_RESOLUTION_MAX_AVAILABLE(Integer.MAX_VALUE);

    private final int idealHeight;

    VideoResolutionPreset(int idealHeight) {
        this.idealHeight = idealHeight;
    }

    public int getIdealHeight() {
        return idealHeight;
    }
}
