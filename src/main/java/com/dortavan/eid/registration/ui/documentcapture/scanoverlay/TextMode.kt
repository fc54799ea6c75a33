/*
 * Overlay mode that adds a Text view showing the given string resource after the border.
 */
package com.dortavan.eid.registration.ui.documentcapture.scanoverlay

import android.view.ViewGroup
import com.dortavan.eid.registration.ui.documentcapture.scanoverlay.views.Text

open class TextMode(private val textId: Int) : BorderMode() {

    /**
     * Set only in draw; reading it earlier throws, and each draw call replaces it.
     */
    lateinit var text: Text

    override fun draw(group: ViewGroup) {
        super.draw(group)
        val context = group.context
        text = Text(context, context.getString(textId))
        group.addView(text)
    }
}
