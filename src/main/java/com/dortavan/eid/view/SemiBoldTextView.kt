package com.dortavan.eid.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Text view drawn in the semi-bold (medium) weight of the system sans-serif font. */
class SemiBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = Typeface.create(SEMI_BOLD_FAMILY, Typeface.NORMAL)
    }

    private companion object {
        const val SEMI_BOLD_FAMILY = "sans-serif-medium"
    }
}
