/*
 * Supplies ViewPager2 with one DocumentPageFragment per page, passing each its position as the
 * page index.
 */
package com.dortavan.eid.document

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

// class for view pager of pages
class DocumentPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The caller sets this to the number of document pages; while it is zero the pager shows
     * nothing.
     */
    var pageCount = 0

    override fun getItemCount() = pageCount

    override fun createFragment(position: Int): Fragment = DocumentPageFragment.newInstance(position)
}
