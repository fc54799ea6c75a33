// Stand-in for the document-scanning SDK's CameraSurface (com.microblink.view.surface.CameraSurface): the kind of surface the camera preview is drawn on (written from CameraConfig).
package com.microblink.view.surface;

public enum CameraSurface {
    SURFACE_DEFAULT
}
