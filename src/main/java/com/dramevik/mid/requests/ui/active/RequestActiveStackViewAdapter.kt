/*
 * Feeds the request stack from a list the adapter owns. Each position gets a locked or an unlocked
 * card layout, chosen by the request's locked flag. Every bind creates a fresh
 * RequestActiveItemViewModel tied to the parent view model, and that is how a card's clicks reach
 * RequestActiveViewModel.
 */
package com.dramevik.mid.requests.ui.active

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import com.dramevik.mid.requests.databinding.RequestActiveItemLockedBinding
import com.dramevik.mid.requests.databinding.RequestActiveItemUnlockedBinding
import com.dramevik.mid.requests.model.RequestModel
import com.dramevik.mid.requests.ui.active.item.RequestActiveItemViewModel
import com.dramevik.mobileid.common.ui.binding.BindableAdapter

/**
 * The cards of the request stack: a locked card until the request is unlocked, then one with its answers.
 */
class RequestActiveStackViewAdapter(
    private val items: MutableList<RequestModel>,
    private val viewModel: RequestActiveViewModel,
) : RecyclerView.Adapter<RequestActiveStackViewAdapter.Holder>(), BindableAdapter<List<RequestModel>> {

    override fun setData(items: List<RequestModel>) {
        // The incoming entries are copied into items rather than kept as a reference, so later
        // changes to the caller's list do not reach the adapter; notifyDataSetChanged then redraws
        // every card.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type decides the layout in onCreateViewHolder. A request unlocked through
     * showUnlocked arrives as a new model with locked set to false, so its card switches to the
     * unlocked layout.
     */
    override fun getItemViewType(position: Int): Int = if (items[position].locked) LOCKED else UNLOCKED

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            LOCKED -> Holder(RequestActiveItemLockedBinding.inflate(inflater, parent, false))
            else -> Holder(RequestActiveItemUnlockedBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val itemViewModel = RequestActiveItemViewModel(items[position], viewModel)
        when (val binding = holder.binding) {
            is RequestActiveItemLockedBinding -> binding.setViewModel(itemViewModel)
            is RequestActiveItemUnlockedBinding -> binding.setViewModel(itemViewModel)
        }
        // Applies the bindings now instead of on a later frame, so the card shows this request as
        // soon as it is bound.
        holder.binding.executePendingBindings()
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val LOCKED = 0
        const val UNLOCKED = 1
    }
}
