/*
 * Base overlay mode that adds a Border view; subclasses call super.draw first, so their views are
 * added after it.
 */
package com.dortavan.eid.registration.ui.documentcapture.scanoverlay

import android.view.ViewGroup
import com.dramevik.mobileid.overlay.ViewOverlayMode
import com.dortavan.eid.registration.ui.documentcapture.scanoverlay.views.Border

open class BorderMode : ViewOverlayMode {
    override fun draw(group: ViewGroup) {
        val context = group.context
        group.addView(Border(context))
    }
}
