package com.dramevik.mobileid.core.navigation

import android.app.Activity
import androidx.navigation.NavDirections
import java.net.URI

/**
 * A navigation asked for by a view model and carried out by the screen that observes it.
 */
sealed class NavigationCommand {

    /** Goes to the destination of [directions]. */
    data class To(val directions: NavDirections) : NavigationCommand()

    /** Goes back one destination. */
    object Back : NavigationCommand()

    /** Goes back to the destination [destinationId]. */
    data class BackTo(val destinationId: Int) : NavigationCommand()

    /** Ends the flow: finishes its activity. */
    object FinishFlow : NavigationCommand()

    /** Starts the flow of the [activity]. */
    data class ToFlow(val activity: Class<out Activity>) : NavigationCommand()

    /** Opens [uri] in the app that handles it. */
    data class ToUri(val uri: URI) : NavigationCommand()
}
