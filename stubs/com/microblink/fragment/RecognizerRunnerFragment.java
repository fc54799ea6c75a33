// Stand-in for the document-scanning SDK's RecognizerRunnerFragment (com.microblink.fragment.RecognizerRunnerFragment): the fragment that shows the camera and runs the recognizers of the overlay its activity binds (written from the realid ScannerActivity). When it resumes it needs the camera permission and a valid licence; with none (no key is valid here) the overlay's scan ends with the reason.
package com.microblink.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.microblink.MicroblinkSDK;
import com.microblink.fragment.overlay.ScanningOverlay;
import com.microblink.fragment.overlay.basic.BasicOverlayController;
import com.microblink.recognition.FeatureNotSupportedException;
import com.microblink.view.NotSupportedReason;

public class RecognizerRunnerFragment extends Fragment {

    /** What the activity of the fragment gives it: the overlay of the scan. */
    public interface ScanningOverlayBinder {
        ScanningOverlay getScanningOverlay();
    }

    public RecognizerRunnerFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!(getActivity() instanceof ScanningOverlayBinder)) {
            return;
        }
        ScanningOverlay overlay = ((ScanningOverlayBinder) getActivity()).getScanningOverlay();
        if (!(overlay instanceof BasicOverlayController)) {
            return;
        }
        BasicOverlayController controller = (BasicOverlayController) overlay;
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            controller.onUnrecoverableError(new SecurityException("camera permission not granted"));
        } else if (!MicroblinkSDK.isLicenseValid()) {
            controller.onUnrecoverableError(new FeatureNotSupportedException(NotSupportedReason.INVALID_OR_MISSING_LICENSE));
        }
    }
}
