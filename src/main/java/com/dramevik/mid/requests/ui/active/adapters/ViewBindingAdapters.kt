/*
 * Maps a Boolean to view visibility, using GONE so a hidden view takes no layout space; marked
 * deprecated with a named replacement.
 */
package com.dramevik.mid.requests.ui.active.adapters

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("")
@Deprecated(
    message = "This function is deprecated",
    replaceWith = ReplaceWith("CommonBindingAdapters.booleanToVisibilityBindingAdapter"))
fun booleanToVisibilityBindingAdapter(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
