// Stand-in for the document-scanning SDK's ScanningOverlay (com.microblink.fragment.overlay.ScanningOverlay): the overlay a scan activity shows over the camera (written from the scan activities and the realid Scanner).
package com.microblink.fragment.overlay;

public interface ScanningOverlay {
}
