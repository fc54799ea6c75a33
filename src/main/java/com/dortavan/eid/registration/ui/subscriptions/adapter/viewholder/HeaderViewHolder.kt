/*
 * Sets the title and an optional subtitle on the header binding, passing a null subtitle to the
 * layout unchanged. The binding is applied at once, so a recycled row does not show old text.
 */
package com.dortavan.eid.registration.ui.subscriptions.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dortavan.eid.databinding.ViewTitleViewholderBinding

/** The title (and subtitle) above a list of subscriptions. */
class HeaderViewHolder(private val binding: ViewTitleViewholderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(title: String, subtitle: String?) {
        binding.setTitle(title)
        binding.setSubtitle(subtitle)
        binding.executePendingBindings()
    }
}
