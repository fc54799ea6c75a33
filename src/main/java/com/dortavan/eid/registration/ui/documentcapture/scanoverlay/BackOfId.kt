/*
 * Builds the back-of-ID overlay from the inherited border and text, an optional flip-over prompt
 * and a spinner, then reveals them in a timed coroutine sequence.
 */
package com.dortavan.eid.registration.ui.documentcapture.scanoverlay

import com.dramevik.mobileid.common.Launch
import com.dortavan.eid.R
import com.dortavan.eid.view.extensions.hideAnimation
import com.dortavan.eid.view.extensions.showAnimation
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.delay

class BackOfId(val showFlipDocument: Boolean = true) : TextMode(R.string.document_scan_back_of_id) {

    private val shortDelay = 100L
    private val longDelay = 2000L

    override fun draw(group: ViewGroup) {
        super.draw(group)

        val context = group.context
        val progressBar = createProgressBar(context)
        val flipDocumentView = FlipDocumentView(context)

        // Both start hidden so the coroutine can reveal them in turn.
        progressBar.visibility = View.GONE
        text.visibility = View.GONE

        if (showFlipDocument) {
            group.addView(flipDocumentView)
        }
        group.addView(progressBar)

        // With the prompt, the delays add up to 2000, 2100 and 4100 ms before it hides, the text
        // shows, then the text gives way to the spinner; without it, to 100 and 2100 ms.
        Launch.UI {
            // Chain different delays
            if (showFlipDocument) {
                delay(longDelay)
                flipDocumentView.hideAnimation()
            }
            delay(shortDelay)
            text.showAnimation()
            delay(longDelay)
            text.hideAnimation()
            progressBar.showAnimation()
        }
    }
}
