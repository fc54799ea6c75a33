// Stand-in for the document-scanning SDK's FocusRegionSource (com.microblink.secured.FocusRegionSource): gives the regions the camera focuses on (written from AutofocusController2).
package com.microblink.secured;

import android.graphics.Rect;

public interface FocusRegionSource {

    Rect[] getRegion();
}
