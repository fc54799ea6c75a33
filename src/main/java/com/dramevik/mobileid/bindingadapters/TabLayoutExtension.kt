/*
 * Ties a TabLayout to a ViewPager: whenever the pager's adapter changes, the tabs are rebuilt from
 * it and, for a TabPagerAdapter, given icons, texts and visibility, while setNewTab moves the
 * pager to a bound index.
 */
package com.dramevik.mobileid.bindingadapters

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import app.reflect.GeneratedMarker

@BindingAdapter("")
@GeneratedMarker
fun setUpWithViewpager(view: TabLayout, viewpager: ViewPager) {
    viewpager.addOnAdapterChangeListener(
        ViewPager.OnAdapterChangeListener { pager, oldAdapter, newAdapter ->
            if (oldAdapter == null && newAdapter == null) {
                // There is nothing to set up when no adapter existed before or after the change.
                return@OnAdapterChangeListener
            }
            // The true flag makes the tabs refresh when the adapter's data changes.
            view.setupWithViewPager(pager, true)
            val adapter = pager.adapter
            if (adapter is TabPagerAdapter) {
                view.setIconAndTextForTab(adapter)
            }
        }
    
    )
}

fun TabLayout.setIconAndTextForTab(adapter: TabPagerAdapter) {
    for (i in 0..tabCount) {
        val tab: TabLayout.Tab? = getTabAt(i)
        tab?.icon = adapter.icon(i)
        tab?.text = adapter.text(i)
        tab?.view?.visibility = adapter.visibility(i)
    }
}

@BindingAdapter("")
@GeneratedMarker
fun setNewTab(viewPager: ViewPager, currentItem: Int) {
    if (viewPager.currentItem != currentItem) {
        // Switches pages without the scroll animation.
        viewPager.setCurrentItem(currentItem, false)
    }
}
