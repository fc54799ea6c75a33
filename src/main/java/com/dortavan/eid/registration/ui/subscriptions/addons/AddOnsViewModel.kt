/*
 * Loads the add-on offers for one plan, lets the user pick one or skip, then moves on to cart
 * review. onResume shows the loader and asks SubscriptionService for the add-ons. It then either
 * publishes the list through addOns or, when none come back, goes straight to cart review. A
 * failure result goes to the error-code overload of showError and a thrown exception to the
 * Throwable overload; each logs and opens an error screen. Picking an item in the adapter adds it
 * to the service's cart before navigating, while the no-thanks path navigates without adding
 * anything.
 */
package com.dortavan.eid.registration.ui.subscriptions.addons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dortavan.eid.R
import com.dortavan.eid.activity.info.ErrorDisplayActivity
import com.dortavan.eid.error.toUiErrorCode
import com.dortavan.eid.registration.subscription.model.PlanTypeSubscription
import com.dortavan.eid.registration.ui.subscriptions.SubscriptionErrorDisplayActivity
import com.dortavan.eid.registration.ui.subscriptions.SubscriptionService
import com.dortavan.eid.registration.ui.subscriptions.adapter.SubscriptionAdapter
import com.dortavan.eid.registration.ui.subscriptions.cart.CartReviewActivity
import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel
import protection.CharDecoder
import app.reflect.GeneratedMarker
import protection.KeySeed
import protection.MaskSeed
import protection.SeedProvider
import protection.StringDecoder
import protection.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@GeneratedMarker
class AddOnsViewModel(
    private val plan: String,
    private val resourceProvider: ResourcesProvider,
    private val subscriptionService: SubscriptionService,
    private val navigator: Navigator
) : ViewModel() {

    private val log by LoggerFactory()
    /**
     * Counts the error-code screens opened by this ViewModel. It is raised inside the onIntent
     * callback, so it grows only when the navigator runs that callback, and it keeps its value for
     * the ViewModel's whole life.
     */
    private var errorCount = 0

    /**
     * SPORTS and EVENT both use the add-ons title, and TF_BASE uses the event title. Any other
     * plan type gives an empty title.
     */
    private fun getTitle(): String {
        return when (subscriptionService.planType) {
            PlanTypeSubscription.SPORTS -> resourceProvider.getString(R.string.subscription_addons_title)
            PlanTypeSubscription.EVENT -> resourceProvider.getString(R.string.subscription_addons_title)
            PlanTypeSubscription.TF_BASE -> resourceProvider.getString(R.string.subscription_event_title)
            else -> ""
        }
    }

    private fun moveToCartReview() {
        navigator.navigate(CartReviewActivity::class.java)
    }

    private fun onSelectedSubscription(model: SubscriptionModel) {
        // The model is added before navigating, so the cart already holds it when the review
        // screen is opened.
        subscriptionService.addToCart(model)
        moveToCartReview()
    }

    /**
     * Built during construction, so getTitle reads planType once; a later change to the service's
     * plan type does not retitle the adapter.
     */
    val adapter: SubscriptionAdapter = SubscriptionAdapter(getTitle()) { model -> onSelectedSubscription(model) }

    private val _addOns = MutableLiveData<List<SubscriptionModel>>().apply { value = emptyList() }
    val addOns: LiveData<List<SubscriptionModel>> = _addOns

    private val _loader = MutableLiveData<Boolean>().apply { value = false }
    val loader: LiveData<Boolean>
        get() = _loader

    fun clickNoThanks() {
        moveToCartReview()
    }

    /**
     * Runs on every resume, so the add-ons are fetched again each time. The loader is reset to
     * false only when a non-empty list arrives. On an empty list, a failure or an exception it
     * stays true while the user is sent elsewhere.
     */
    fun onResume() = viewModelScope.launch {
        try {
            _loader.postValue(true)
            val result = subscriptionService.getAddons(plan)
            if (result is Result.Success) {
                val list = result.data
                // A null list and an empty list are handled alike: the screen is skipped and the
                // user reaches cart review with nothing added.
                if (list.isNullOrEmpty()) {
                    clickNoThanks()
                } else {
                    _addOns.postValue(list)
                    _loader.postValue(false)
                }
            } else if (result is Result.Failure) {
                showError(result.errorCode)
            }
        } catch (e: Exception) {
            showError(e)
        }
    }

    /**
     * Runs in its own coroutine on the main dispatcher. It logs the code, then opens
     * SubscriptionErrorDisplayActivity with the code under ERROR_CODE_TAG and the running
     * errorCount as a second extra.
     */
    private fun showError(errorCode: Int) = viewModelScope.launch(Dispatchers.Main) {
        // The log message is decoded at runtime
        val seed = SeedProvider.seed()
        log.e(
            TextDecoder.decode(
                "",
                ((seed or 0xffffe3c4.toInt()) and (seed.inv() or (-7228).inv())).toShort(),
                (SeedProvider.seed() xor 0xffff885a.toInt()).toShort()
            ) + errorCode
        )
        navigator.navigate(SubscriptionErrorDisplayActivity::class.java, onIntent = { intent ->
            intent.putExtra(ErrorInfoActivity.ERROR_CODE_TAG, errorCode)
            errorCount++
            // Key of the extra carrying how many errors have been shown, decoded at runtime
            val firstSeed = MaskSeed.seed()
            val secondSeed = MaskSeed.seed()
            intent.putExtra(
                CharDecoder.decode(
                    "",
                    ((firstSeed or 0xffffa107.toInt()) and (firstSeed.inv() or (-24313).inv())).toShort(),
                    ((secondSeed or 0xffff9118.toInt()) and (secondSeed.inv() or (-28392).inv())).toShort()
                ),
                errorCount
            )
        })
    }

    /**
     * Maps the throwable to a UI error code with toUiErrorCode and passes it in a bundle to
     * ErrorDisplayActivity. Unlike the error-code overload, this path leaves errorCount unchanged.
     */
    private fun showError(e: Throwable) = viewModelScope.launch(Dispatchers.Main) {
        // The log message is decoded at runtime
        val firstSeed = KeySeed.seed()
        val secondSeed = KeySeed.seed()
        log.e(
            StringDecoder.decode(
                "",
                (((-13802).inv() and firstSeed) or (firstSeed.inv() and 0x35e9.inv())).toShort(),
                (((-19853).inv() and secondSeed) or (secondSeed.inv() and 0x4d8c.inv())).toShort()
            ),
            e
        )
        navigator.navigate(ErrorDisplayActivity::class.java, { bundle ->
            bundle.putInt(ErrorInfoActivity.ERROR_CODE_TAG, e.toUiErrorCode().value)
        })
    }
}
