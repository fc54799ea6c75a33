/*
 * A FrameLayout that inflates the loader layout into itself and starts hidden. show makes it
 * visible with an optional label, and hide makes it hidden again.
 */
package com.dramevik.mobileid.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dramevik.mobileid.common.ui.databinding.LoaderContainerBinding

/** A progress overlay over a screen, which also keeps touches from the views under it while shown. */
open class LoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LoaderContainerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Being clickable and focusable, the overlay takes taps and focus itself instead of
        // passing them to the views below.
        isClickable = true
        isFocusable = true
        visibility = View.GONE
    }

    fun show(text: String? = null) {
        binding.loaderText.text = text
        // A null or empty text hides the label, so no empty line is shown.
        binding.loaderText.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}
