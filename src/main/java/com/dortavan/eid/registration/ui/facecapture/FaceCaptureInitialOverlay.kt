/*
 * Inflates the initial face-capture overlay into a parent and keeps the view for hide.
 */
package com.dortavan.eid.registration.ui.facecapture

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dramevik.mobileid.overlay.ViewOverlayMode
import com.dortavan.eid.R
import com.dortavan.eid.view.extensions.hideAnimation

/**
 * Displays a static layout for the initial face capture overlay.
 */
class FaceCaptureInitialOverlay : ViewOverlayMode {
    private var view: View? = null

    override fun draw(parent: ViewGroup) {
        val inflater = LayoutInflater.from(parent.context)

        // Inflating with attachToRoot false returns the view itself, which is stored before being
        // added.
        view = inflater.inflate(R.layout.registration_face_capture_init_overlay, parent, false)
        parent.addView(view)
    }

    fun hide() {
        // Has no effect before draw runs, because view is still null then.
        view?.hideAnimation()
    }
}
