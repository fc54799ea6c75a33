// Stand-in for the document-scanning SDK's DocumentVerificationOverlayView (com.microblink.fragment.overlay.blinkid.documentverification.DocumentVerificationOverlayView): the overlay of the document verification activity (written from DocumentVerificationUISettings): its texts and style.
package com.microblink.fragment.overlay.blinkid.documentverification;

import com.microblink.fragment.overlay.blinkid.BlinkIdOverlayView;

public final class DocumentVerificationOverlayView extends BlinkIdOverlayView {

    private final boolean showFlashlight;
    private final DocumentVerificationOverlayStrings strings;
    private final int style;

    public DocumentVerificationOverlayView(boolean showFlashlight, DocumentVerificationOverlayStrings strings, int style, Object reticleColors) {
        this.showFlashlight = showFlashlight;
        this.strings = strings;
        this.style = style;
    }
}
