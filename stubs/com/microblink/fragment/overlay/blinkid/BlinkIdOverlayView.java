// Stand-in for the document-scanning SDK's BlinkIdOverlayView (com.microblink.fragment.overlay.blinkid.BlinkIdOverlayView): the overlay of the ID scan activities (written from DocumentVerificationUISettings).
package com.microblink.fragment.overlay.blinkid;

import com.microblink.fragment.overlay.ScanningOverlay;

public abstract class BlinkIdOverlayView implements ScanningOverlay {
}
