/*
 * Lists the plan types. On every resume it opens the session with the subscription service on the
 * IO dispatcher, fetches the subscriptions only if that worked, and posts them to the LiveData the
 * adapter is bound to. Choosing a type sets the service's plan type from the model's service code,
 * records the chosen model and opens the venue screen. Failures returned as results go to the
 * subscription error screen with their code. Thrown exceptions go to the general error screen with
 * a mapped code. Both error paths navigate on the main thread.
 */
package com.dortavan.eid.registration.ui.subscriptions.type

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
import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel
import com.dortavan.eid.registration.ui.subscriptions.venue.VenueSubscriptionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The plan types to choose from; the session with the subscription server is opened first. */
class TypeSubscriptionViewModel(
    private val navigator: Navigator,
    resourceProvider: ResourcesProvider,
    private val subscriptionService: SubscriptionService,
) : ViewModel() {

    private val log by LoggerFactory()

    /**
     * Built once with the resolved title. A tap on a row goes to onSelectedType.
     */
    val adapter = SubscriptionAdapter(resourceProvider.getString(R.string.subscription_choose_type_title)) {
        onSelectedType(it)
    }

    /**
     * Starts empty, so the bound list shows only the title until loading finishes.
     */
    private val _subscriptions = MutableLiveData<List<SubscriptionModel>>().apply { value = emptyList() }
    val subscriptions: LiveData<List<SubscriptionModel>> = _subscriptions

    private val _loader = MutableLiveData<Boolean>().apply { value = false }
    val loader: LiveData<Boolean> get() = _loader

    private fun onSelectedType(model: SubscriptionModel) {
        // The plan type is set before the model is recorded and the venue screen opens, so that
        // screen finds both already set on the service.
        subscriptionService.planType = PlanTypeSubscription.fromValue(model.serviceCode)
        subscriptionService.selectedType(model)
        navigator.navigate(VenueSubscriptionActivity::class.java)
    }

    fun onResume() = viewModelScope.launch(Dispatchers.IO) {
        _loader.postValue(true)
        try {
            val session = subscriptionService.initialize()
            // When opening the session fails, the subscriptions are never requested and result
            // stays null.
            val result = if (session is Result.Failure) null else subscriptionService.getSubscriptions()
            // A session failure is checked first. For example, a working session followed by a
            // failed fetch shows the fetch's error code.
            when {
                session is Result.Failure -> showError(session.errorCode)
                result is Result.Success -> _subscriptions.postValue(result.data)
                result is Result.Failure -> showError(result.errorCode)
            }
        } catch (e: Exception) {
            // Catches exceptions thrown by either service call.
            showError(e)
        } finally {
            // The loader is turned off after success, a failure result or an exception alike.
            _loader.postValue(false)
        }
    }

    /**
     * Switches to the main thread because it is called from the IO coroutine and the navigator
     * opens an activity.
     */
    private fun showError(errorCode: Int) = viewModelScope.launch(Dispatchers.Main) {
        log.e(errorCode.toString())
        navigator.navigate(SubscriptionErrorDisplayActivity::class.java, { bundle ->
            bundle.putInt(ErrorInfoActivity.ERROR_CODE_TAG, errorCode)
        })
    }

    /**
     * The exception is converted to an error code with toUiErrorCode and sent to the general error
     * screen, not the subscription one.
     */
    private fun showError(e: Throwable) = viewModelScope.launch(Dispatchers.Main) {
        log.e(e.toString())
        navigator.navigate(ErrorDisplayActivity::class.java, { bundle ->
            bundle.putInt(ErrorInfoActivity.ERROR_CODE_TAG, e.toUiErrorCode().value)
        })
    }
}
