/*
 * Inflates the two-button layout into itself once and exposes both buttons so callers can set
 * their labels and actions.
 */
package com.dortavan.eid.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dramevik.mobileid.view.InfoButtonView
import com.dortavan.eid.databinding.ViewInfoHorizontalButtonsBinding

/** The primary and secondary buttons of an info screen, side by side. */
class InfoHorizontalButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this view when the view is constructed, so both buttons exist before primary or
     * secondary is read.
     */
    private val binding = ViewInfoHorizontalButtonsBinding.inflate(LayoutInflater.from(context), this, true)

    val primary: InfoButtonView
        get() = binding.primaryButton

    val secondary: InfoButtonView
        get() = binding.secondaryButton
}
