/*
 * Drives the cart review screen of a subscription flow by exposing the cart and a loading flag as
 * LiveData and turning clicks into navigation. Continuing asks SubscriptionService for a checkout
 * URL and opens it in a Chrome tab when supported, otherwise through the navigator. A redirect URI
 * passed to checkSubscriptionCheckoutSuccess ends the flow when it matches the configured success
 * address. Checkout failures and exceptions go to two showError overloads, which open different
 * error screens. The cart only refreshes when the screen calls onResume.
 */
package com.dortavan.eid.registration.ui.subscriptions.cart

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mid.localytics.SubscriptionEvent
import com.dramevik.mobileid.chrometab.ChromeTabUtils
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dortavan.eid.R
import com.dortavan.eid.activity.info.ErrorDisplayActivity
import com.dortavan.eid.activity.info.RegistrationSuccessActivity
import com.dortavan.eid.error.toUiErrorCode
import com.dortavan.eid.registration.ui.subscriptions.SubscriptionErrorDisplayActivity
import com.dortavan.eid.registration.ui.subscriptions.SubscriptionService
import com.dortavan.eid.registration.ui.subscriptions.adapter.CartAdapter
import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel
import com.dortavan.eid.registration.ui.subscriptions.type.TypeSubscriptionActivity
import com.dortavan.eid.registration.ui.subscriptions.venue.VenueSubscriptionActivity
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.reflect.Mz
import app.reflect.Rz
import app.reflect.bQ
import app.reflect.gW
import app.reflect.lX
import app.reflect.pW
import app.reflect.qW
import app.reflect.uX
import app.reflect.wQ

class CartReviewViewModel(
    resources: ResourcesProvider,
    private val subscriptionService: SubscriptionService,
    private val navigator: Navigator,
    private val subscriptionEvent: SubscriptionEvent,
    private val chromeTabUtils: ChromeTabUtils,
    private val settings: Settings
) :
    ViewModel() {

    private val log by LoggerFactory()
    /**
     * Counts failed checkouts over this ViewModel's lifetime; it is never reset, so the
     * subscription error screen receives 1, 2, 3 and so on.
     */
    private var errorCount = 0

    // region View elements
    private val _cartItem = MutableLiveData<List<SubscriptionModel>>().apply { value = emptyList() }
    val cartItem: LiveData<List<SubscriptionModel>> = _cartItem

    /**
     * The adapter's add button calls clickAddItem, and supportAddNextToCart is read once, when the
     * ViewModel is built.
     */
    val adapter = CartAdapter(
        title = resources.getString(R.string.subscription_cart_review_title),
        subtitle = resources.getString(R.string.subscription_cart_review_subtitle),
        supportAddEvent = subscriptionService.supportAddNextToCart(),
        addSubscription = ::clickAddItem
    )

    private val _loader = MutableLiveData<Boolean>().apply { value = false }
    val loader: LiveData<Boolean>
        get() = _loader
    // endregion

    fun clickRestartOrder() {
        // The order is cleared before returning to type selection, so the user starts from an
        // empty order.
        subscriptionService.restartOrder()
        navigator.navigate(TypeSubscriptionActivity::class.java)
    }

    fun clickAddItem() {
        navigator.navigate(VenueSubscriptionActivity::class.java)
    }

    fun clickContinue() {
        viewModelScope.launch {
            try {
                // postValue is used because the loader may be set from a thread other than the
                // main one.
                _loader.postValue(true)
                val checkoutResponse = subscriptionService.getCheckout()
                // A result that is neither Success nor Failure falls through without navigation,
                // and the loader is still reset below.
                if (checkoutResponse is Result.Success) {
                    // always try with chrome first
                    if (chromeTabUtils.isChromeTabSupported()) {
                        val uri = Uri.parse(checkoutResponse.data.url)
                        chromeTabUtils.openUri(uri)
                    } else {
                        // Without Chrome tab support, the same checkout URL goes to the navigator
                        // as a java.net.URI.
                        navigator.navigate(
                            URI.create(checkoutResponse.data.url)
                        )
                    }
                    // The checkout-started event fires after either branch has opened the URL.
                    subscriptionEvent.subscriptionCheckoutStarted()
                } else if (checkoutResponse is Result.Failure) {
                    showError(checkoutResponse.errorCode)
                }
                _loader.postValue(false)
            } catch (e: Exception) {
                // Any exception thrown while fetching or opening the checkout goes to the
                // Throwable overload of showError.
                showError(e)
            }
        }
    }

    fun checkSubscriptionCheckoutSuccess(uri: URI) {
        // The match is a string prefix test on the redirect scheme, a separator from gW.uz, the
        // host and the success prefix, so any query or path after that prefix still counts as
        // success.
        if (uri.toString().startsWith("${settings.subscription.checkoutRedirectUrlScheme}${gW.uz("", (Rz.pz() xor 0x6199).toShort())}${settings.subscription.checkoutRedirectUrlHost}${settings.subscription.checkoutRedirectUrlPrefixSuccess}")) {
            // The checkout cache is cleared before the success screen opens; a URI that does not
            // match is ignored.
            subscriptionService.cleanCheckoutCache()
            navigator.navigate(RegistrationSuccessActivity::class.java)
            subscriptionEvent.subscriptionCheckoutSuccessful()
        }
    }

    fun onResume() =
        viewModelScope.launch {
            // Each resume loads the cart again and replaces the list shown by cartItem.
            _cartItem.postValue(subscriptionService.getCart())
        }

    fun onBackPressed() {}

    /**
     * Runs on the main dispatcher because it navigates, and it maps the exception to a UI error
     * code for ErrorDisplayActivity.
     */
    private fun showError(e: Throwable) = viewModelScope.launch(Dispatchers.Main) {
        log.e(qW.Dz("", (bQ.pz() xor 0x49ed).toShort()), e)
        navigator.navigate(ErrorDisplayActivity::class.java, onBundle = {
            it.putInt(
                ErrorInfoActivity.ERROR_CODE_TAG,
                e.toUiErrorCode().value
            )
        })
    }

    /**
     * Handles a Failure result from the checkout, logging the raw error code and opening the
     * subscription error screen.
     */
    private fun showError(errorCode: Int) = viewModelScope.launch(Dispatchers.Main) {
        // decode the log message prefix
        val key = (lX.pz() xor 0x465e).inv().toShort()
        val decoded = IntArray("".length)
        val reader = Mz("")
        var length = 0
        while (reader.dz()) {
            val code = reader.Fz()
            val transform = uX.zz(code)
            decoded[length] = transform.lz(transform.Gz(code) - (key + key + length))
            length++
        }
        // The logged text is the decoded prefix followed directly by the numeric error code.
        log.e("${String(decoded, 0, length)}$errorCode")
        // Besides the error code, the intent carries errorCount, which is raised before it is
        // stored, so the first failure sends 1.
        navigator.navigate(SubscriptionErrorDisplayActivity::class.java, onIntent = {
            it.putExtra(ErrorInfoActivity.ERROR_CODE_TAG, errorCode)
            it.putExtra(
                pW.sz("", (wQ.pz() xor 0x5ba).inv().toShort(), (wQ.pz() xor -1770).toShort()),
                ++errorCount
            )
        })
    }
}
