/*
 * Shared helpers for the overlay modes: centred wrap-content layout params and a factory for
 * indeterminate progress spinners.
 */
package com.dortavan.eid.registration.ui.documentcapture.scanoverlay

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * One instance is assigned to every view that uses it, so changing its fields changes them all.
 */
val wrapContentLayoutParams =
    FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT,
        Gravity.CENTER
    )

fun createProgressBar(context: Context): ProgressBar {
    val progressBar = ProgressBar(context)
    progressBar.isIndeterminate = true
    progressBar.layoutParams = wrapContentLayoutParams
    return progressBar
}
