/*
 * Success overlay that draws the border from BorderMode, then adds a success icon after it.
 */
package com.dortavan.eid.registration.ui.documentcapture.scanoverlay

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.dortavan.eid.R

class DocumentScanSuccess : BorderMode() {
    override fun draw(group: ViewGroup) {
        super.draw(group)
        val context = group.context
        val checkmark = ImageView(context)
        checkmark.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_success))
        // CENTER_INSIDE keeps the whole icon visible, shrinking it only when it is larger than the
        // view.
        checkmark.scaleType = ImageView.ScaleType.CENTER_INSIDE
        group.addView(checkmark)
    }
}
