@file:JvmName("BindingAdaptersKt")

package com.dramevik.mobileid.common.ui.binding

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("visibility")
fun booleanToVisibilityBindingAdapter(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("onLongClick")
fun onLongClick(view: View, listener: View.OnLongClickListener?) {
    view.setOnLongClickListener(listener)
}
