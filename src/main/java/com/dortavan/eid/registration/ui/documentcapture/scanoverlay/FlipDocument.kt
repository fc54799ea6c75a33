/*
 * Overlay mode with the border plus a FlipDocumentView prompt, without BackOfId's timed sequence.
 */
package com.dortavan.eid.registration.ui.documentcapture.scanoverlay

import android.view.ViewGroup

class FlipDocument : BorderMode() {
    override fun draw(group: ViewGroup) {
        super.draw(group)
        val context = group.context
        group.addView(FlipDocumentView(context))
    }
}
