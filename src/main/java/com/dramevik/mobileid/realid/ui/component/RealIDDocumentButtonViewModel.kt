/*
 * Backs one document-choice button by holding its name, flow name, icon and description. On
 * navigate it records the start of a document-scanning analytics event for that flow and name,
 * then emits the stored navigation command through the navigator delegated to DefaultNavigator.
 */
package com.dramevik.mobileid.realid.ui.component

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.event.DocumentScanningEvent
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender

class RealIDDocumentButtonViewModel(val name: String,
                                    val flowName: String,
                                    val icon: Drawable?,
                                    val description: String,
                                    var navigationCommand: NavigationCommand,
                                    var realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
                                    var isLabelVisible: Boolean = false) :
        Navigator by DefaultNavigator() {

    /**
     * Resolves resources once, at construction. A null icon id gives a null icon with no lookup,
     * while the description id is always resolved. isLabelVisible keeps its default of false.
     */
    constructor(name: String,
                flowName: String,
                resourcesProvider: ResourcesProvider,
                @DrawableRes iconResId: Int?,
                @StringRes descriptionResId: Int,
                navigationCommand: NavigationCommand,
                realIDAnalyticsEventSender: RealIDAnalyticsEventSender) : this(
            name,
            flowName,
            iconResId?.let(resourcesProvider::getDrawable),
            resourcesProvider.getString(descriptionResId),
            navigationCommand,
            realIDAnalyticsEventSender)

    /**
     * Click on button will trigger emit of [navigationCommand].
     */
    fun navigate() {
        // The event carries both flowName and name, and it is begun before the command is emitted.
        realIDAnalyticsEventSender.documentScanning().begin(DocumentScanningEvent(flowName, name))
        navigationCommands.emit(navigationCommand)
    }
}
