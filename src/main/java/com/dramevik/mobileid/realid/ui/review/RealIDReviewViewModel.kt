/*
 * Keeps the application's review list in LiveData, filled by loadReviews from the review service,
 * and derives whether every review status is true. Navigation runs through the delegated
 * navigator, for each review and for the send-application step.
 */
package com.dramevik.mobileid.realid.ui.review

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.event.RealIDPhase
import kotlinx.coroutines.launch

class RealIDReviewViewModel(
    private val reviewService: RealIDReviewService,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
) : ViewModel(), Navigator by DefaultNavigator() {

    private val log by LoggerFactory()

    private val _reviewsList: MutableLiveData<List<Review>> =
        MutableLiveData<List<Review>>().startWith(listOf())

    val reviewsList: LiveData<List<Review>> = _reviewsList

    /**
     * Recomputed whenever the list changes: an empty list yields true because all() holds when
     * there are no elements, while statuses [true, false] yield false.
     */
    val isReviewCompleted: LiveData<Boolean> = reviewsList.map {
        it.all { review -> review.status }
    }

    fun loadReviews() =
        viewModelScope.launch {
            _reviewsList.value = reviewService.getApplicationReview()
        }

    /**
     * Only reviews already in the list when this is called are observed, so calling it before
     * loadReviews sets its result leaves the loaded reviews unobserved; a null value throws here.
     */
    fun observeReviews(owner: LifecycleOwner) {
        _reviewsList.value!!.forEach {
            it.observeNavigation(owner)
        }
    }

    fun toSendApplicationFragment() {
        log.d("")
        // The analytics phase begins before the navigation command is issued.
        realIDAnalyticsEventSender.phase().begin(RealIDPhase.SEND_APPLICATION)
        navigate(NavigationCommand.To(RealIDReviewFragmentDirections.toSendApplication()))
    }
}
