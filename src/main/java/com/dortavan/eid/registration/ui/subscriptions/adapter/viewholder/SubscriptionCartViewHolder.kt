/*
 * Puts a subscription model on the cart row's binding and applies it at once, so a recycled row is
 * updated before it is measured. No click listener is set here.
 */
package com.dortavan.eid.registration.ui.subscriptions.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dortavan.eid.databinding.ViewHolderSubscriptionCartBinding
import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel

/** A subscription in the cart. */
class SubscriptionCartViewHolder(private val binding: ViewHolderSubscriptionCartBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: SubscriptionModel) {
        binding.setViewModel(model)
        binding.executePendingBindings()
    }
}
