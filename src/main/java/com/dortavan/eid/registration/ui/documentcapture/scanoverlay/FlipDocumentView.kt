/*
 * Vertical LinearLayout stacking a flip-over icon above the localized flip prompt text, added to
 * overlay groups by BackOfId and FlipDocument.
 */
package com.dortavan.eid.registration.ui.documentcapture.scanoverlay

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dortavan.eid.R
import com.dortavan.eid.registration.ui.documentcapture.scanoverlay.views.Text

class FlipDocumentView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        // Uses the shared wrap-content, centre-gravity params from Modes.kt.
        layoutParams = wrapContentLayoutParams

        val image = ImageView(context)
        image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_flip_over))
        addView(image)

        val flipText = context.getString(R.string.flip_document)
        addView(Text(context, flipText))
    }
}
