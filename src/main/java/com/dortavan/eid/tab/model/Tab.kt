package com.dortavan.eid.tab.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.dortavan.eid.configuration.MainScreenPlugin
import com.dortavan.eid.model.CustomToolbarType

/** One tab of the main screen: its plugin, title, icons, action bar and the fragment it shows. */
class Tab(
    val screenPlugin: MainScreenPlugin,
    @StringRes val titleResourceId: Int,
    @DrawableRes val normalIconResourceId: Int,
    @DrawableRes val selectedIconResourceId: Int,
    val toolbarType: CustomToolbarType,
    private val fragmentFactory: () -> Fragment
) {
    /** A new instance of the tab's fragment. */
    val fragment: Fragment
        get() = fragmentFactory()
}
