// Stand-in for the document-scanning SDK's CameraEventsListener (com.microblink.view.CameraEventsListener): what the scan view tells about its camera (written from the app's CameraEventsListener).
package com.microblink.view;

import android.graphics.Rect;

public interface CameraEventsListener {

    void onCameraPreviewStarted();

    void onCameraPreviewStopped();

    void onError(Throwable throwable);

    void onCameraPermissionDenied();

    void onAutofocusFailed();

    void onAutofocusStarted(Rect[] areas);

    void onAutofocusStopped(Rect[] areas);
}
