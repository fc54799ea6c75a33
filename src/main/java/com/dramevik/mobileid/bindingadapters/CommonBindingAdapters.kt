/*
 * Colors views by a success flag: one adapter tints an ImageView, another sets a TextView's text
 * color, and both resolve the color through getColor, which picks the success or error accent.
 */
package com.dramevik.mobileid.bindingadapters

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.dramevik.mobileid.common.ui.R

import app.reflect.GeneratedMarker

@BindingAdapter("")
@GeneratedMarker
fun booleanToOverlayColorBindingAdapter(imageView: ImageView, isSuccess: Boolean) {
    // SRC_ATOP keeps the image's transparent areas and paints the color over its opaque pixels
    // only.
    imageView.setColorFilter(
        PorterDuffColorFilter(getColor(imageView.context, isSuccess), PorterDuff.Mode.SRC_ATOP)
    )
}

@BindingAdapter("")
@GeneratedMarker
fun booleanToTextColorBindingAdapter(textView: TextView, isSuccess: Boolean) {
    textView.setTextColor(
        getColor(textView.context, isSuccess)
    )
}

fun getColor(context: Context, isSuccess: Boolean): Int = if (isSuccess) {
    ContextCompat.getColor(
        context,
        R.color.accent_success
    )
} else {
    ContextCompat.getColor(
        context,
        R.color.accent_error
    )
}
