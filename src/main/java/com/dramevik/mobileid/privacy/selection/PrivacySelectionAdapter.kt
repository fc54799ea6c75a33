/*
 * Displays PrivacySelection items in a RecyclerView, each through one data-bound item layout.
 * Either setData overload swaps in a new list and refreshes all rows. Binding hands each item to
 * its layout as the viewModel variable, then a one-shot pre-draw listener widens the last item to
 * full span when the count is odd.
 */
package com.dramevik.mobileid.privacy.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dramevik.mobileid.common.ui.binding.BindableAdapter
import com.dramevik.mobileid.privacy.BR
import com.dramevik.mobileid.privacy.R

class PrivacySelectionAdapter : RecyclerView.Adapter<PrivacySelectionAdapter.AttributeHolder>(), BindableAdapter<Any?> {
    /**
     * Assigning this directly skips the change notification; only setData refreshes the rows.
     */
    var privacySelections: List<PrivacySelection> = emptyList()

    override fun getItemCount(): Int {
        return privacySelections.size
    }

    override fun onBindViewHolder(viewHolder: AttributeHolder, position: Int) {
        val item = privacySelections[position]
        viewHolder.bind(item)
        // Runs just before the next draw, once the item's layout params exist; the listener then
        // removes itself, so each bind applies the span once.
        viewHolder.itemView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val layoutParams = viewHolder.itemView.layoutParams
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    layoutParams.isFullSpan = isFullSpan(position)
                    viewHolder.itemView.layoutParams = layoutParams
                }
                viewHolder.itemView.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): AttributeHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.privacy_selection_item, parent, false
        )
        return AttributeHolder(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun setData(data: Any?) {
        setData(data as List<PrivacySelection>)
    }

    fun setData(privacySelections: List<PrivacySelection>) {
        this.privacySelections = privacySelections
        notifyDataSetChanged()
    }

    // The last item spans the full row when it would otherwise sit alone in the left column
    private fun isFullSpan(position: Int): Boolean {
        // With five items, position 4 is last and even, so it spans; with four, position 3 is odd,
        // so it does not.
        return position == privacySelections.size - 1 && position % 2 == 0
    }

    class AttributeHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(selection: PrivacySelection) {
            binding.setVariable(BR.viewModel, selection)
            binding.executePendingBindings()
        }
    }
}
