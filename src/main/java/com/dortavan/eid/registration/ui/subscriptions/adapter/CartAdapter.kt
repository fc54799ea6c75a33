/*
 * Shows a cart list as one title row, then one row per subscription, then, when supportAddEvent is
 * true, a trailing add row whose click calls addSubscription. setData swaps the list and refreshes
 * every row. getItemCount and getItemViewType derive the row layout from the list size and the
 * flag, onCreateViewHolder inflates the matching binding, and onBindViewHolder shifts positions by
 * NUMBER_OF_HEADERS to index the list. The divider decoration reads this position scheme through
 * the public type constants.
 */
package com.dortavan.eid.registration.ui.subscriptions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mobileid.common.ui.binding.BindableAdapter
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ViewHolderSubscriptionAddBinding
import com.dortavan.eid.databinding.ViewHolderSubscriptionCartBinding
import com.dortavan.eid.databinding.ViewTitleViewholderBinding
import com.dortavan.eid.registration.ui.subscriptions.adapter.viewholder.AddViewHolder
import com.dortavan.eid.registration.ui.subscriptions.adapter.viewholder.HeaderViewHolder
import com.dortavan.eid.registration.ui.subscriptions.adapter.viewholder.SubscriptionCartViewHolder
import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel

class CartAdapter(
    val title: String,
    val subtitle: String,
    val supportAddEvent: Boolean,
    private val addSubscription: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<List<SubscriptionModel>> {

    /**
     * Replaced as a whole by setData; adapter positions 1 to size map onto it.
     */
    private var subscriptions: List<SubscriptionModel> = emptyList()

    /**
     * View-type ids returned by getItemViewType and compared by VerticalDividerCartItemDecoration;
     * NUMBER_OF_HEADERS is the count of rows before the first subscription.
     */
    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_SUBSCRIPTION = 1
        const val TYPE_ADD_EVENT = 2
        const val NUMBER_OF_HEADERS = 1
    }

    private fun addEventItemExist() = supportAddEvent

    /**
     * Example: 3 subscriptions give 4 rows, or 5 when the add row is supported; an empty list
     * still gives the title row.
     */
    override fun getItemCount(): Int {
        return when {
            addEventItemExist() -> subscriptions.size + NUMBER_OF_HEADERS + 1
            else -> subscriptions.size + NUMBER_OF_HEADERS
        }
    }

    /**
     * The 0 branch is checked first, so with an empty list and no add row the single row stays a
     * title. With 3 subscriptions and the add row, position 4 is itemCount-1 and becomes the add
     * row; without the add row, position 3 is the last subscription.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> TYPE_TITLE
        itemCount-1 -> if (addEventItemExist()) TYPE_ADD_EVENT else TYPE_SUBSCRIPTION
        else -> TYPE_SUBSCRIPTION
    }

    override fun setData(items: List<SubscriptionModel>) {
        // notifyDataSetChanged rebinds every row, since no per-item difference is computed.
        subscriptions = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TITLE -> {
                val binding = DataBindingUtil.inflate<ViewTitleViewholderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.view_title_viewholder,
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }
            TYPE_SUBSCRIPTION -> {
                val binding = DataBindingUtil.inflate<ViewHolderSubscriptionCartBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.view_holder_subscription_cart,
                    parent,
                    false
                )
                SubscriptionCartViewHolder(binding)
            }
            TYPE_ADD_EVENT -> {
                val binding = DataBindingUtil.inflate<ViewHolderSubscriptionAddBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.view_holder_subscription_add,
                    parent,
                    false
                )
                // The listener is attached once when the holder is created, so a recycled add row
                // keeps calling addSubscription without being rebound.
                AddViewHolder(binding).apply {
                    itemView.setOnClickListener {
                        addSubscription()
                    }
                }
            }

            else -> {
                // Reached only for a view type other than the three constants.
                throw IllegalStateException("")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class, not by position, so each holder kind must match the type
        // created for its position.
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(title, subtitle)
            }
            is SubscriptionCartViewHolder -> {
                // Position 1 maps to list index 0 because the title occupies position 0.
                holder.bind(subscriptions[position - NUMBER_OF_HEADERS])
            }
            is AddViewHolder -> {
                holder.bind(R.string.subscription_cart_review_btn_add_event)
            }
            else -> error("")
        }
    }
}
