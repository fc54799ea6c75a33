/*
 * Inflates the two-button layout into itself and gives out both buttons as InfoButtonView, so
 * callers can set them up with chained calls such as primary.text(...).click(...).
 */
package com.dramevik.mobileid.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dramevik.mobileid.common.ui.databinding.ViewInfoButtonsBinding

/** The primary and secondary buttons of an info screen, one above the other. */
class InfoButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewInfoButtonsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each read returns the same view from the binding, so settings made on it stay.
     */
    val primary: InfoButtonView
        get() = binding.primaryButton

    val secondary: InfoButtonView
        get() = binding.secondaryButton
}
