/*
 * Handles the getting-ready screen's buttons and status update, and forwards every navigation
 * request to a DefaultNavigator whose command LiveData the fragment observes. The primary button
 * starts analytics tracking and then moves to the requirements screen. The secondary button opens
 * the requirements web address.
 */
package com.dramevik.mobileid.realid.ui.gettingready

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.features.FeatureStatus
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.event.RealIDPhase
import com.dramevik.mobileid.realid.model.ApplicationStatus
import java.net.URI

class RealIDGettingReadyViewModel(
    private val applicationStatus: ApplicationStatus,
    private val resourcesProvider: ResourcesProvider,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender
) : ViewModel(), Navigator {
    private val delegate = DefaultNavigator()
    /**
     * Delegated to the helper's property, so commands posted through navigate appear in the same
     * LiveData that observers read.
     */
    override val navigationCommands: MutableLiveData<LiveDataEvent<NavigationCommand>> by delegate::navigationCommands
    private val log: Logger by LoggerFactory()

    override fun navigate(directions: NavDirections) = delegate.navigate(directions)
    override fun navigate(command: NavigationCommand) = delegate.navigate(command)

    fun onClickPrimaryButton() {
        log.d("")
        // Opens pre-enrollment and then the document-scanning phase in analytics, both before
        // navigating.
        realIDAnalyticsEventSender.preEnrollment().begin()
        realIDAnalyticsEventSender.phase().begin(RealIDPhase.SCANNING_DOCUMENT)
        navigate(NavigationCommand.To(RealIDGettingReadyFragmentDirections.toRequirementsFragment()))
    }

    fun onClickSecondaryButton() {
        log.d("")
        // URI.create throws IllegalArgumentException if the string resource is not a valid URI.
        val uri = URI.create(resourcesProvider.getString(R.string.real_id_requirements_url))
        navigate(NavigationCommand.ToUri(uri))
    }

    fun updateRealIDStatus() {
        // Sets the feature status to RESUME on each call, and the fragment calls this on every
        // onCreateView.
        applicationStatus.updateStatus(FeatureStatus.RESUME)
    }
}
