/*
 * Turns the configuration's main screen plugin names into tabs, each holding its plugin, title
 * string, plain and selected icons, action bar type and a lambda that builds its fragment. Names
 * that MainScreenPlugin.of does not match are skipped, and repeats collapse so each plugin gets at
 * most one tab.
 */
package com.dortavan.eid.more.model

import com.dramevik.mid.requests.ui.active.RequestActiveFragment
import com.dramevik.mobileid.common.configuration.ConfigurationProvider
import com.dortavan.eid.R
import com.dortavan.eid.configuration.MainScreenPlugin
import com.dortavan.eid.document.DocumentFragment
import com.dortavan.eid.issuance.IssuanceStorage
import com.dortavan.eid.model.CustomToolbarType
import com.dortavan.eid.scanner.MainScanFragment
import com.dortavan.eid.more.view.MoreFragment
import com.dortavan.eid.tab.model.Tab
import com.dortavan.eid.ui.profile.ProfileFragment

/** The tabs of the main screen, in the order the configuration's `mainScreenPlugins` lists them. */
class TabObjects(
    private val configurationProvider: ConfigurationProvider,
    private val issuanceStorage: IssuanceStorage
) {

    /**
     * Worked out again on each call; distinct runs after the names are mapped, so plugins [a, b,
     * a] that map to the same A and B give tabs A then B, keeping the first place of each.
     */
    fun getTabObjects(): List<Tab> =
        configurationProvider.configuration.plugins.mainScreenPlugins
            .mapNotNull { MainScreenPlugin.of(it) }
            .distinct()
            .map { tabOf(it) }

    /**
     * The when is used as an expression with no else, so it must cover each MainScreenPlugin case,
     * and a new case fails to compile here until it gets a tab.
     */
    private fun tabOf(plugin: MainScreenPlugin): Tab = when (plugin) {
        // Document and Profile use the main header; QR, Requests and More use the plain title. The
        // fragment is built by the trailing lambda, not when the tab is made.
        MainScreenPlugin.Document -> Tab(
            plugin, R.string.tab_document, R.drawable.ic_tab_document, R.drawable.ic_tab_document_selected,
            CustomToolbarType.MAIN
        ) { DocumentFragment() }
        MainScreenPlugin.Profile -> Tab(
            plugin, R.string.tab_profile, R.drawable.ic_tab_profile, R.drawable.ic_tab_profile_selected,
            CustomToolbarType.MAIN
        ) { ProfileFragment() }
        MainScreenPlugin.QR -> Tab(
            plugin, R.string.tab_qr, R.drawable.ic_tab_qr, R.drawable.ic_tab_qr_selected,
            CustomToolbarType.NONE
        ) { MainScanFragment() }
        MainScreenPlugin.Requests -> Tab(
            plugin, R.string.tab_requests, R.drawable.ic_tab_requests, R.drawable.ic_tab_requests_selected,
            CustomToolbarType.NONE
        ) { RequestActiveFragment() }
        MainScreenPlugin.More -> Tab(
            plugin, R.string.tab_more, R.drawable.ic_tab_more, R.drawable.ic_tab_more_selected,
            CustomToolbarType.NONE
        ) { MoreFragment() }
    }
}
