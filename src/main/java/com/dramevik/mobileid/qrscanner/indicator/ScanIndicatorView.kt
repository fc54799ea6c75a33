package com.dramevik.mobileid.qrscanner.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A view over the camera preview telling what the scanner is doing. */
abstract class ScanIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    enum class State { SCANNING, SUCCESS, ERROR }

    var state: State = State.SCANNING
        set(value) {
            field = value
            invalidate()
        }
}
