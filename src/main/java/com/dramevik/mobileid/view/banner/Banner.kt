/*
 * Inflates the banner layout into itself once, when the view is built. Callers then set the text
 * and each button's click listener through the setters.
 */
package com.dramevik.mobileid.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dramevik.mobileid.common.ui.databinding.BannerBinding

/** A card with an information text and two buttons (e.g. the licence expires soon: renew, later). */
class Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setInformation(text: String?) {
        binding.information.text = text
    }

    /**
     * Passing null removes the listener; the button's visibility is not changed here.
     */
    fun setPrimaryButtonAction(listener: View.OnClickListener?) {
        binding.primaryButton.setOnClickListener(listener)
    }

    fun setSecondaryButtonAction(listener: View.OnClickListener?) {
        binding.secondaryButton.setOnClickListener(listener)
    }
}
