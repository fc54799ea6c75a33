/*
 * Data binding adapters that layouts use for visibility, long clicks, bold text, RecyclerView data
 * and the labels of request statuses and filters.
 */
@file:JvmName("BindingAdaptersKt")

package com.dramevik.mobileid.common.ui.binding

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mid.requests.model.RequestFilterStatus
import com.dramevik.mid.requests.model.RequestStatus
import com.dramevik.mobileid.common.ui.R

@BindingAdapter("visibility")
fun booleanToVisibilityBindingAdapter(view: View, visible: Boolean) {
    // false gives GONE, not INVISIBLE, so a hidden view takes no space in the layout.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("onLongClick")
fun onLongClick(view: View, listener: View.OnLongClickListener?) {
    view.setOnLongClickListener(listener)
}

@Suppress("UNCHECKED_CAST")
@BindingAdapter("data")
fun <T> setRecyclerViewProperties(recyclerView: RecyclerView, data: T) {
    // Data reaches the adapter only when it implements BindableAdapter; otherwise nothing happens.
    // The cast is unchecked, so the adapter's type parameter must match the type of the bound
    // data.
    if (recyclerView.adapter is BindableAdapter<*>) {
        (recyclerView.adapter as BindableAdapter<T>).setData(data)
    }
}

@BindingAdapter("isBold")
fun isBold(view: TextView, isBold: Boolean) {
    // A null typeface means the default typeface in the chosen style, so any custom font set
    // earlier is replaced.
    view.setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)
}

@BindingAdapter("filterLabel")
fun setFilterLabel(view: TextView, status: RequestStatus?) {
    view.text = when (status) {
        RequestStatus.PENDING -> view.context.getString(R.string.request_status_pending)
        RequestStatus.APPROVED -> view.context.getString(R.string.request_status_approved)
        RequestStatus.DENIED -> view.context.getString(R.string.request_status_denied)
        RequestStatus.EXPIRED -> view.context.getString(R.string.request_status_expired)
        // A null status leaves the text empty.
        null -> ""
    }
}

/**
 * This overload shares its attribute name with the one above, and data binding picks between them
 * by the type of the bound value. SHOW_ALL has its own text, while the other filters reuse the
 * status strings.
 */
@BindingAdapter("filterLabel")
fun setFilterLabel(view: TextView, filter: RequestFilterStatus?) {
    view.text = when (filter) {
        RequestFilterStatus.SHOW_ALL -> view.context.getString(R.string.request_filter_show_all)
        RequestFilterStatus.APPROVED -> view.context.getString(R.string.request_status_approved)
        RequestFilterStatus.DENIED -> view.context.getString(R.string.request_status_denied)
        RequestFilterStatus.EXPIRED -> view.context.getString(R.string.request_status_expired)
        null -> ""
    }
}
