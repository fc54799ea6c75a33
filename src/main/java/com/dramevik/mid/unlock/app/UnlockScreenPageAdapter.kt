/*
 * Feeds the view pager one fragment per Page, taking each fragment and title from the list by
 * position.
 */
package com.dramevik.mid.unlock.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The pages of the unlock screen, one fragment each.
 */
class UnlockScreenPageAdapter(fragmentManager: FragmentManager, private val pages: List<Page>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The pager asks only for positions below getCount. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page is resumed.
     */
    override fun getItem(position: Int): Fragment = pages[position].getFragment()

    override fun getCount(): Int = pages.size

    override fun getPageTitle(position: Int): CharSequence = pages[position].title
}
