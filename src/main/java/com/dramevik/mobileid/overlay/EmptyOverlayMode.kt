/*
 * Overlay mode that draws nothing, used to request a cleared overlay.
 */
package com.dramevik.mobileid.overlay

import android.view.ViewGroup

class EmptyOverlayMode : ViewOverlayMode {

    override fun draw(overlay: ViewGroup) {
        // do nothing
    }
}
