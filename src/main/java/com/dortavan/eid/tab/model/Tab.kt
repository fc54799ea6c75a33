package com.dortavan.eid.tab.model

import androidx.fragment.app.Fragment
import com.dortavan.eid.configuration.MainScreenPlugin
import com.dortavan.eid.model.CustomToolbarType

/** One tab of the main screen: its plugin, title, icons, action bar and the fragment it shows. */
class Tab(
    val screenPlugin: MainScreenPlugin,
    val titleResourceId: Int,
    val normalIconResourceId: Int,
    val selectedIconResourceId: Int,
    val toolbarType: CustomToolbarType,
    private val fragmentFactory: () -> Fragment
) {
    /** A new instance of the tab's fragment. */
    val fragment: Fragment
        get() = fragmentFactory()
}
