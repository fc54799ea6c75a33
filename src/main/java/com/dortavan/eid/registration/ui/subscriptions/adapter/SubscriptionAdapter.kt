/*
 * Lists a title row followed by one row per subscription: position 0 is always the header, and
 * each later position p shows subscriptions[p - 1]. setData replaces the whole list and rebinds
 * every row. The click callback is given to each subscription holder when it is created.
 */
package com.dortavan.eid.registration.ui.subscriptions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mobileid.common.ui.binding.BindableAdapter
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ViewHolderSubscriptionBinding
import com.dortavan.eid.databinding.ViewTitleViewholderBinding
import com.dortavan.eid.registration.ui.subscriptions.adapter.viewholder.HeaderViewHolder
import com.dortavan.eid.registration.ui.subscriptions.adapter.viewholder.SubscriptionViewHolder
import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel

/** The subscriptions to choose from, under [title]; a tap on one calls [onClick]. */
class SubscriptionAdapter(
    private val title: String,
    private val onClick: (SubscriptionModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<List<SubscriptionModel>> {

    private var subscriptions: List<SubscriptionModel> = emptyList()

    override fun setData(items: List<SubscriptionModel>) {
        subscriptions = items
        // Every row is rebound without item animations, because the whole list may have changed.
        notifyDataSetChanged()
    }

    /**
     * With an empty list the count is 1, so only the title shows.
     */
    override fun getItemCount(): Int = subscriptions.size + NUMBER_OF_HEADERS

    /**
     * Example: with three subscriptions, positions 1 to 3 are subscription rows and position 0 is
     * the title.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_TITLE else TYPE_SUBSCRIPTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_TITLE) {
            HeaderViewHolder(
                DataBindingUtil.inflate<ViewTitleViewholderBinding>(inflater, R.layout.view_title_viewholder, parent, false)
            )
        } else {
            SubscriptionViewHolder(
                DataBindingUtil.inflate<ViewHolderSubscriptionBinding>(inflater, R.layout.view_holder_subscription, parent, false),
                onClick
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(title, null)
            is SubscriptionViewHolder -> holder.bind(subscriptions[position - NUMBER_OF_HEADERS])
        }
    }

    private companion object {
        const val TYPE_TITLE = 0
        const val TYPE_SUBSCRIPTION = 1
        const val NUMBER_OF_HEADERS = 1
    }
}
