/*
 * Shows a list of card-button models in a RecyclerView. setData swaps in a new list and redraws
 * every row. Each row inflates card_view_button_item through data binding, and WayHolder puts its
 * model into that binding.
 */
package com.dortavan.eid.registration.ui.registrationways

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.reflect.GeneratedMarker
import com.dramevik.mobileid.common.ui.binding.BindableAdapter
import com.dramevik.mobileid.common.ui.model.CardViewButtonModel
import com.dortavan.eid.R

@GeneratedMarker
internal class WaysAdapter : RecyclerView.Adapter<WaysAdapter.WayHolder>(), BindableAdapter<List<CardViewButtonModel>> {

  /**
   * Empty until setData is called, so the list shows zero rows at first.
   */
  private var ways: List<CardViewButtonModel> = listOf()

  override fun getItemCount() = ways.size

  override fun onBindViewHolder(holder: WayHolder, position: Int) {
    holder.bind(ways[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WayHolder {
    val binding = DataBindingUtil
      .inflate<ViewDataBinding>(
        LayoutInflater.from(parent.context),
        R.layout.card_view_button_item, parent, false
      )
    return WayHolder(binding)
  }

  override fun setData(ways: List<CardViewButtonModel>) {
    this.ways = ways
    // Rebinds every row because no finer change information is tracked.
    notifyDataSetChanged()
  }

  @GeneratedMarker
  class WayHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(way: CardViewButtonModel) {
      binding.setVariable(13, way)
      // Applies the binding now instead of on the next frame, so a recycled row never shows its
      // previous model.
      binding.executePendingBindings()
    }
  }
}
