/*
 * Frame layout that shows one overlay mode at a time, redrawing only when the mode's class
 * changes.
 */
package com.dramevik.mobileid.overlay

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ViewOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    private var currentMode: Class<ViewOverlayMode>? = null

    fun clear() {
        removeAllViews()
        currentMode = null
    }

    fun setMode(mode: ViewOverlayMode) {
        // Compared by class, so another instance of the current class skips redrawing until clear
        // resets it.
        if (currentMode == null || currentMode != mode::class.java) {
            currentMode = mode.javaClass
            removeAllViews()
            mode.draw(this)
        }
    }
}
