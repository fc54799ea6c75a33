/*
 * Binds a button label given as a string resource, resolved with the item view's context, and
 * applies the binding at once so the row shows the text before it is drawn.
 */
package com.dortavan.eid.registration.ui.subscriptions.adapter.viewholder

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.dortavan.eid.databinding.ViewHolderSubscriptionAddBinding

/** The button that adds another subscription to the cart. */
class AddViewHolder(private val binding: ViewHolderSubscriptionAddBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(@StringRes text: Int) {
        binding.setText(itemView.context.getString(text))
        binding.executePendingBindings()
    }
}
