/*
 * Shows paged RequestModel items in a RecyclerView. The adapter inflates request_item through data
 * binding, binds each loaded item into a RequestHolder, and passes row taps to the onClick lambda
 * given at construction. Paging updates are diffed with RequestDiffCallback, which compares whole
 * items by equality.
 */
package com.dramevik.mid.requests.ui.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mid.requests.BR
import com.dramevik.mid.requests.R
import com.dramevik.mid.requests.model.RequestModel

class RequestHistoryRecyclerAdapter(val onClick: (request: RequestModel) -> Unit) :
    PagedListAdapter<RequestModel, RequestHistoryRecyclerAdapter.RequestHolder>(RequestDiffCallback) {

    override fun onBindViewHolder(holder: RequestHolder, position: Int) {
        // For a position whose item is not loaded yet, getItem returns null and the row is left
        // unbound.
        getItem(position)?.let {
            holder.setHolder(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.request_item, parent, false)
        return RequestHolder(binding, onClick)
    }

    companion object {
        val RequestDiffCallback = object : DiffUtil.ItemCallback<RequestModel>() {
            // Identity is full equality, so an item whose fields change counts as a removal plus
            // an insertion rather than an in-place update.
            override fun areItemsTheSame(oldItem: RequestModel, newItem: RequestModel): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: RequestModel, newItem: RequestModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    class RequestHolder(
        val binding: ViewDataBinding,
        private val onClick: (request: RequestModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setHolder(model: RequestModel) {
            binding.setVariable(BR.viewModel, model)
            // Applies the new model right away, so a recycled row never draws with the previous
            // item's data.
            binding.executePendingBindings()
            // The listener is replaced on every bind so a recycled row reports the model it now
            // shows.
            binding.root.setOnClickListener { onClick(model) }
        }
    }
}
