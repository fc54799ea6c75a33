/*
 * Builds a centred white label whose wrap-content layout parameters centre it in a FrameLayout
 * parent, so it can be added to an overlay without further setup.
 */
package com.dortavan.eid.registration.ui.documentcapture.scanoverlay.views

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView

/** An instruction shown over the camera preview, centred. */
class Text(context: Context, text: String) : AppCompatTextView(context) {
    init {
        this.text = text
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        // The size is in sp, so it grows or shrinks with the user's font size setting.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SP)
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
    }

    private companion object {
        const val TEXT_SP = 18f
    }
}
