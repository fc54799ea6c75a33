/*
 * Supplies the three unlock pages, locked, face and PIN, in that order.
 */
package com.dramevik.mid.unlock.app

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.ResourcesProvider

internal class UnlockPageObjects(
    private val resourcesProvider: ResourcesProvider,
    private val settings: Settings,
) {
    /**
     * A getter, so each access builds new page objects.
     */
    val unlockPages: List<Page>
        get() = listOf(
            Page.Locked(),
            Page.FaceUnlock(resourcesProvider, settings),
            Page.PinUnlock(resourcesProvider)
        )
}
