/*
 * Loads the venue subscriptions for the service's current plan type and lets the user pick one
 * before moving to the add-ons screen. On each resume, onResume fetches the list on an IO
 * coroutine, publishes it through the venue LiveData and toggles the loader flag around the call.
 * A failure result or a thrown exception opens one of two error screens on the main thread. Item
 * taps from the adapter go through onSelectedSubscription, which may record the choice in the
 * shared SubscriptionService before navigating.
 */
package com.dortavan.eid.registration.ui.subscriptions.venue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dortavan.eid.R
import com.dortavan.eid.activity.info.ErrorDisplayActivity
import com.dortavan.eid.error.toUiErrorCode
import com.dortavan.eid.registration.subscription.model.PlanTypeSubscription
import com.dortavan.eid.registration.ui.subscriptions.SubscriptionErrorDisplayActivity
import com.dortavan.eid.registration.ui.subscriptions.SubscriptionService
import com.dortavan.eid.registration.ui.subscriptions.adapter.SubscriptionAdapter
import com.dortavan.eid.registration.ui.subscriptions.addons.AddonsActivity
import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VenueSubscriptionViewModel(
    private val resourceProvider: ResourcesProvider,
    private val subscriptionService: SubscriptionService,
    private val navigator: Navigator,
) : ViewModel() {

    private val log by LoggerFactory()
    /**
     * Raised once each time the subscription error screen's intent is built and never reset, so
     * the third failure code shown by this ViewModel carries a count of 3.
     */
    private var errorCount = 0

    /**
     * The title is fixed from planType when the ViewModel is built, so a later plan change does
     * not retitle the list.
     */
    val adapter = SubscriptionAdapter(getTitle()) {
        onSelectedSubscription(it)
    }

    private val _venue = MutableLiveData<List<SubscriptionModel>>()
    val venue: LiveData<List<SubscriptionModel>> = _venue

    private val _loader = MutableLiveData<Boolean>()
    val loader: LiveData<Boolean> get() = _loader

    /**
     * Seeds both LiveData values so observers get an empty list and a hidden loader before the
     * first fetch completes.
     */
    init {
        _venue.value = listOf()
        _loader.value = false
    }

    /**
     * Only SPORTS, EVENT and TF_BASE have a title string; any other plan type gives a blank title.
     */
    private fun getTitle(): String =
        when (subscriptionService.planType) {
            PlanTypeSubscription.SPORTS -> resourceProvider.getString(R.string.subscription_venue_title_sport)
            PlanTypeSubscription.EVENT -> resourceProvider.getString(R.string.subscription_venue_title_event)
            PlanTypeSubscription.TF_BASE -> resourceProvider.getString(R.string.subscription_venue_title_tf_base)
            else -> ""
        }

    private fun onSelectedSubscription(model: SubscriptionModel) {
        // For TF_BASE the picked model is not stored in the service; only its serviceCode reaches
        // the add-ons screen.
        if (subscriptionService.planType != PlanTypeSubscription.TF_BASE) {
            subscriptionService.selectedType(model)
        }
        navigator.navigate(AddonsActivity::class.java, onBundle = {
            it.putString("", model.serviceCode)
        })
    }

    /**
     * Switches to Main because it is called from the IO coroutine in onResume and navigation
     * starts an activity.
     */
    private fun showError(errorCode: Int) = viewModelScope.launch(Dispatchers.Main) {
        log.e("" + errorCode)
        navigator.navigate(
            SubscriptionErrorDisplayActivity::class.java,
            onIntent = {
                it.putExtra(ErrorInfoActivity.ERROR_CODE_TAG, errorCode)
                errorCount++
                it.putExtra("", errorCount)
            }
        )
    }

    /**
     * Turns the throwable into a UI error code and opens the general error screen rather than the
     * subscription one.
     */
    private fun showError(e: Throwable) = viewModelScope.launch(Dispatchers.Main) {
        log.e("", e)
        navigator.navigate(ErrorDisplayActivity::class.java, onBundle = {
            it.putInt(ErrorInfoActivity.ERROR_CODE_TAG, e.toUiErrorCode().value)
        })
    }

    /**
     * Runs on every resume, so the list is fetched again each time; postValue is needed because
     * this body runs off the main thread.
     */
    fun onResume() = viewModelScope.launch(Dispatchers.IO) {
        try {
            _loader.postValue(true)
            val resultVenue = subscriptionService.getVenue()
            // Success replaces the list; Failure keeps the previous list and shows the
            // subscription error screen with the returned code.
            when (resultVenue) {
                is Result.Success -> {
                    _venue.postValue(resultVenue.data)
                }
                is Result.Failure -> showError(resultVenue.errorCode)
            }
            _loader.postValue(false)
        } catch (e: Exception) {
            // Any exception thrown while fetching or handling the result lands here and opens the
            // general error screen.
            showError(e)
        }
    }

}
