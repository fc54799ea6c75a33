// Stand-in for the document-scanning SDK's RecognizerRunnerView (com.microblink.view.recognition.RecognizerRunnerView): the camera view that runs the recognizers of its bundle (written from CaptureIDBackActivity and RecognizerRunnerCoordinator). It follows the lifecycle it observes: on resume it needs the camera permission (else it tells its camera events listener so) and a valid licence; with none (no key is valid here) it reports INVALID_OR_MISSING_LICENSE as an error and scans nothing.
package com.microblink.view.recognition;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.microblink.MicroblinkSDK;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.recognition.FeatureNotSupportedException;
import com.microblink.view.CameraEventsListener;
import com.microblink.view.NotSupportedReason;

public class RecognizerRunnerView extends FrameLayout implements DefaultLifecycleObserver {

    private RecognizerBundle recognizerBundle;
    private ScanResultListener scanResultListener;
    private CameraEventsListener cameraEventsListener;
    private boolean scanningPaused;

    public RecognizerRunnerView(Context context) {
        super(context);
    }

    public RecognizerRunnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecognizerBundle getRecognizerBundle() {
        return recognizerBundle;
    }

    public void setRecognizerBundle(RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }

    public void setScanResultListener(ScanResultListener scanResultListener) {
        this.scanResultListener = scanResultListener;
    }

    public void setCameraEventsListener(CameraEventsListener cameraEventsListener) {
        this.cameraEventsListener = cameraEventsListener;
    }

    public void pauseScanning() {
        scanningPaused = true;
    }

    public void changeConfiguration(Configuration newConfig) {
        requestLayout();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        if (cameraEventsListener == null || scanningPaused) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraEventsListener.onCameraPermissionDenied();
        } else if (!MicroblinkSDK.isLicenseValid()) {
            cameraEventsListener.onError(new FeatureNotSupportedException(NotSupportedReason.INVALID_OR_MISSING_LICENSE));
        }
    }
}
