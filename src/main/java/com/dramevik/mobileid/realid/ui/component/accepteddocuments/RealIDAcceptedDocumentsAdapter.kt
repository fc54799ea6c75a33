/*
 * Shows a list of document-button view models in a RecyclerView, with each row inflated from the
 * real_id_document_button layout and bound through the layout's viewModel data-binding variable.
 * setData replaces the whole backing list and redraws every row. The untyped overload required by
 * BindableAdapter casts its argument and forwards it to the typed version.
 */
package com.dramevik.mobileid.realid.ui.component.accepteddocuments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mobileid.common.ui.binding.BindableAdapter
import com.dramevik.mobileid.realid.BR
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel

class RealIDAcceptedDocumentsAdapter : RecyclerView.Adapter<RealIDAcceptedDocumentsAdapter.ProofHolder>(), BindableAdapter<Any?> {

    /**
     * This is the single backing list. Item count and bind positions both read it, so changing it
     * without a notify call leaves the RecyclerView out of step.
     */
    val proofs = mutableListOf<RealIDDocumentButtonViewModel>()

    override fun getItemCount(): Int = proofs.size

    override fun onBindViewHolder(holder: ProofHolder, position: Int) {
        holder.bind(proofs[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProofHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.real_id_document_button, parent, false)
        return ProofHolder(binding)
    }

    /**
     * The cast is unchecked. A null or non-List argument fails here, but wrong element types fail
     * only when a row is bound.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setData(data: Any?) = setData(data as List<RealIDDocumentButtonViewModel>)

    fun setData(data: List<RealIDDocumentButtonViewModel>) {
        if (proofs.isNotEmpty()) {
            proofs.clear()
        }
        proofs.addAll(data)
        // This rebinds every row with no item animations, because the old and new lists are not
        // compared.
        notifyDataSetChanged()
    }

    class ProofHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: RealIDDocumentButtonViewModel) {
            binding.setVariable(BR.viewModel, viewModel)
            // Applies the new values at once rather than on the next frame, so a recycled row does
            // not briefly show its previous item.
            binding.executePendingBindings()
        }
    }
}
