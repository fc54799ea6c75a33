/*
 * Shows one of two texts in a TextView depending on isFullMode; requireAll makes data binding use
 * this adapter only when all three attributes are set.
 */
package com.dramevik.mobileid.bindingadapters

import android.widget.TextView

import androidx.databinding.BindingAdapter

import app.reflect.GeneratedMarker

@BindingAdapter(value = [
    "",
    "",
    ""
], requireAll = true)
@GeneratedMarker
fun selectiveBindingAdapter(textView: TextView, isFullMode: Boolean, fullModeText: String, lightModeText: String) {
    textView.text = if (isFullMode) fullModeText else lightModeText
}
