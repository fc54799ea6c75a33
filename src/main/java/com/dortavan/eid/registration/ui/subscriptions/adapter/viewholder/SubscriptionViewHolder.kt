/*
 * Binds a subscription model to its row and sets a click listener on the whole row that passes the
 * same model to the callback. The listener is set again on each bind, so a recycled row reports
 * the model it currently shows.
 */
package com.dortavan.eid.registration.ui.subscriptions.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dortavan.eid.databinding.ViewHolderSubscriptionBinding
import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel

/** A subscription to choose; a tap on it calls [onClick]. */
class SubscriptionViewHolder(
    private val binding: ViewHolderSubscriptionBinding,
    private val onClick: (SubscriptionModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: SubscriptionModel) {
        binding.setViewModel(model)
        itemView.setOnClickListener { onClick(model) }
        binding.executePendingBindings()
    }
}
