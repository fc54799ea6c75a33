/*
 * A generic RecyclerView adapter that shows each list item in a row inflated from one data-binding
 * layout, with the item set as that layout's viewModel variable; setData swaps the whole list and
 * redraws.
 */
package com.dramevik.mobileid.realid.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mobileid.common.ui.binding.BindableAdapter
import com.dramevik.mobileid.realid.BR

open class RealIDItemsAdapter<T>(val layoutId: Int) :
    RecyclerView.Adapter<RealIDItemsAdapter.ItemHolder<T>>(), BindableAdapter<List<T>> {

    /**
     * Holds its own copy, so later changes to the list given to setData do not show until setData
     * runs again.
     */
    private val items = mutableListOf<T>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemHolder<T>, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder<T> {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        return ItemHolder(binding)
    }

    override fun setData(data: List<T>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }


    class ItemHolder<T>(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(it: T) {
            binding.setVariable(BR.viewModel, it)
            // Applies the binding now, so a recycled row shows its new item before it is drawn.
            binding.executePendingBindings()
        }
    }

}
