/*
 * A LoaderView whose own background is set to transparent at construction, so content behind it
 * stays visible.
 */
package com.dortavan.eid.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.dramevik.mobileid.ui.LoaderView

class TransparentLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LoaderView(context, attrs, defStyleAttr) {
    init {
        setBackgroundColor(Color.TRANSPARENT)
    }
}
