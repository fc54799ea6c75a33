/*
 * Inflates a fixed centering layout into the container given to draw and stores the result in
 * view.
 */
package com.dortavan.eid.registration.ui.fingercapture.overlay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.reflect.GeneratedMarker
import com.dramevik.mobileid.overlay.ViewOverlayMode
import com.dortavan.eid.R

@GeneratedMarker
class FingerCenterOverlay : ViewOverlayMode {
    var view: View? = null

    override fun draw(group: ViewGroup) {
        // Each call attaches a new copy of the layout, and view then holds group, because inflate
        // returns the root when it attaches.
        view = LayoutInflater.from(group.context)
            .inflate(R.layout.overlay_finger_capture_center, group)
    }
}
