/*
 * Shows a list of AttributeResponse items in a RecyclerView through data binding. A caller hands
 * the list to setData, which replaces the stored list and redraws every row. For each row,
 * onCreateViewHolder inflates the attribute_response_item layout, and onBindViewHolder passes that
 * position's item to the holder as the layout's viewModel variable.
 */
package com.dramevik.mobileid.privacy.response

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.reflect.GeneratedMarker
import com.dramevik.mobileid.common.ui.binding.BindableAdapter
import com.dramevik.mobileid.privacy.BR
import com.dramevik.mobileid.privacy.R

@GeneratedMarker
class AttributesResponseAdapter :
    RecyclerView.Adapter<AttributesResponseAdapter.AttributeHolder>(),
    BindableAdapter<Any?> {

    /**
     * Starts empty, so the list shows no rows until setData is called, and it is only ever
     * replaced whole.
     */
    private var attributesResponse: List<AttributeResponse> = emptyList()

    override fun getItemCount(): Int = attributesResponse.size

    override fun onBindViewHolder(holder: AttributeHolder, position: Int) {
        holder.bind(attributesResponse[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttributeHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.attribute_response_item,
            parent,
            false
        )
        return AttributeHolder(binding)
    }

    override fun setData(data: Any?) {
        // A null or non-list value fails this cast and throws, while the element type goes
        // unchecked because of erasure.
        @Suppress("UNCHECKED_CAST")
        setData(data as List<AttributeResponse>)
    }

    fun setData(attributesResponse: List<AttributeResponse>) {
        this.attributesResponse = attributesResponse
        // The full list is swapped without a diff, so every row is rebound.
        notifyDataSetChanged()
    }

    @GeneratedMarker
    class AttributeHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: AttributeResponse) {
            binding.setVariable(BR.viewModel, viewModel)
            // Applies the binding at once, so a recycled row does not briefly show its previous
            // item.
            binding.executePendingBindings()
        }
    }
}
