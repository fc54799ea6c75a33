/*
 * Tests the subscription order flow against local stub servers, started at the subscription
 * service URL before each test with the registration already issued against them. The subscription
 * service is assembled by hand over an in-memory cache, and the view models are given a Navigator
 * that only records each target and its extras in went. Analytics records the event names, so
 * tests assert on where the screens went instead of on started activities. The view models work
 * off the main thread, so awaitNavigations and the list polls idle the main looper until their
 * results have been posted.
 */
package com.dortavan.eid.registration.ui.subscriptions

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.activity.info.RegistrationSuccessActivity
import com.dortavan.eid.configuration.MainMenuPlugins
import com.dortavan.eid.payment.model.PaymentObjects
import com.dortavan.eid.registration.Finished
import com.dortavan.eid.registration.RegistrationNavigator
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.eid.registration.subscription.DefaultAddonsService
import com.dortavan.eid.registration.subscription.DefaultCheckoutService
import com.dortavan.eid.registration.subscription.DefaultHostedPageService
import com.dortavan.eid.registration.subscription.DefaultPlanService
import com.dortavan.eid.registration.subscription.DefaultSessionIdService
import com.dortavan.eid.registration.subscription.SubscriptionApiProviderFactory
import com.dortavan.eid.registration.subscription.SubscriptionAttributesFilterProviderProvider
import com.dortavan.eid.registration.subscription.SubscriptionAuthenticateService
import com.dortavan.eid.registration.subscription.SubscriptionAuthorizationProvider
import com.dortavan.eid.registration.subscription.SubscriptionChallengeService
import com.dortavan.eid.registration.subscription.SubscriptionDataProvider
import com.dortavan.eid.registration.subscription.SubscriptionProvider
import com.dortavan.eid.registration.subscription.model.DefaultManagementService
import com.dortavan.eid.registration.subscription.model.PlanTypeSubscription
import com.dortavan.eid.registration.ui.subscriptions.cart.CartReviewActivity
import com.dortavan.eid.registration.ui.subscriptions.cart.CartReviewViewModel
import com.dortavan.eid.registration.ui.subscriptions.model.StaticTypeSubscriptionModelProvider
import com.dortavan.eid.registration.ui.subscriptions.type.TypeSubscriptionActivity
import com.dortavan.eid.registration.ui.subscriptions.type.TypeSubscriptionViewModel
import com.dortavan.eid.registration.ui.subscriptions.venue.VenueSubscriptionViewModel
import com.dortavan.stubs.server.LocalServers
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mid.localytics.SubscriptionEvent
import com.dramevik.mobileid.chrometab.ChromeTabUtils
import com.dramevik.mobileid.common.configuration.ApplicationConfiguration
import com.dramevik.mobileid.common.configuration.ConfigurationProvider
import com.dramevik.mobileid.common.configuration.Plugins
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider
import com.dramevik.mobileid.common.sdk.Navigator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.URI

@RunWith(AndroidJUnit4::class)
class SubscriptionOrderTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val registration = TestRegistration(app)
    private val settings = registration.settings
    private val resources = AndroidResourcesProvider(app)
    /**
     * Only the names given to tagEvent are kept. Screen tags and push tokens are dropped.
     */
    private val events = mutableListOf<String>()
    private val analytics = object : Analytics {
        override fun tagScreen(name: String) = Unit
        override fun tagEvent(name: String, params: Map<String, String>) { events += name }
        override fun updatePushToken(token: String) = Unit
    }
    private lateinit var servers: LocalServers

    /** Where the screens went: the screen class (or the URI opened) and the extras handed to it. */
    private val went = mutableListOf<Pair<Any, Bundle>>()
    private val navigator = object : Navigator {
        override fun navigate(c: Class<*>, onBundle: (Bundle) -> Unit, onIntent: (Intent) -> Unit) {
            // onBundle fills a new Bundle that becomes the intent's extras, and onIntent then sees
            // the whole intent. The recorded extras fall back to an empty Bundle so the pair never
            // holds null.
            val intent = Intent().putExtras(Bundle().also(onBundle)).also(onIntent)
            went += c to (intent.extras ?: Bundle())
        }
        override fun navigate(c: Class<*>, onBundle: (Bundle) -> Unit) = navigate(c, onBundle, {})
        // A URI navigation, such as opening the hosted checkout page, is recorded with empty
        // extras.
        override fun navigate(uri: URI) { went += uri to Bundle() }
        override fun navigate(c: Class<*>) = navigate(c, {}, {})
        // finishCurrent does nothing here, so the view models' own state is all that changes.
        override fun finishCurrent() = Unit
    }

    /** The subscription service as DataProviderDefinition and SubscriptionProviderDefinition join it, over memory. */
    private fun subscriptionService(): SubscriptionService {
        // One cache and one session service are shared by every service built below. A session or
        // authorization stored by one of them is therefore seen by the others.
        val prefs = InMemoryCache()
        val sessions = DefaultSessionIdService()
        val provider = SubscriptionProvider(
            SubscriptionApiProviderFactory(Common.JSON, settings, EventBus(LoggerFactory()), SubscriptionAuthorizationProvider(prefs)).create()
        )
        // The same attribute filter is handed to both the authenticate service and the checkout
        // service.
        val filter = SubscriptionAttributesFilterProviderProvider(registration.storage)
        return DefaultSubscriptionService(
            SubscriptionDataProvider(
                authenticateService = SubscriptionAuthenticateService(SubscriptionChallengeService(provider, sessions), provider, filter, prefs, sessions),
                planService = DefaultPlanService(provider, sessions, StaticTypeSubscriptionModelProvider(resources)),
                addonsService = DefaultAddonsService(provider, sessions),
                checkoutService = DefaultCheckoutService(provider, filter, sessions),
                hostedPageService = DefaultHostedPageService(provider, sessions),
                managementService = DefaultManagementService(provider, sessions),
                eSessionIdService = sessions,
                storage = prefs, json = Common.JSON, settings = settings,
            )
        )
    }

    /**
     * Each call makes a new cart view model over the same service, navigator and analytics, so
     * navigations and events keep piling up in went and events.
     */
    private fun cart(service: SubscriptionService) =
        CartReviewViewModel(resources, service, navigator, SubscriptionEvent(settings, analytics), ChromeTabUtils(app), settings)

    /** The view models call the server on a worker thread and post back to the main looper. */
    private fun awaitNavigations(count: Int) {
        // This waits until at least count navigations are recorded, polling 500 times 10 ms, about
        // 5 s. It then fails with the navigations actually recorded.
        repeat(500) {
            ShadowLooper.idleMainLooper()
            if (went.size >= count) return
            Thread.sleep(10)
        }
        throw AssertionError("expected $count navigations, got $went")
    }

    @Before
    fun start() {
        // The servers listen at the subscription service URL, so the API factory built from
        // settings reaches them.
        servers = LocalServers.all().start(settings.subscription.subscriptionServiceUrl)
        // The registration's issue step runs against the stub back end before every test.
        registration.issue(servers.backEnd())
    }

    @After
    fun stop() {
        servers.stop()
        stopKoin()
    }

    @Test
    fun `a finished registration goes to the plan choice when the configuration has the subscription plugin`() {
        // This test's own Koin graph supplies only a configuration with the
        // SUBSCRIPTION_MANAGEMENT main-menu plugin and PaymentObjects built from it.
        startKoin {
            modules(module {
                single<ConfigurationProvider> {
                    object : ConfigurationProvider {
                        override val configuration = ApplicationConfiguration(
                            "eid", Plugins(mainMenuPlugins = listOf(MainMenuPlugins.SUBSCRIPTION_MANAGEMENT.name))
                        )
                    }
                }
                single { PaymentObjects(get()) }
            })
        }

        // A finished registration with that plugin configured starts the subscription type choice.
        RegistrationNavigator(app).navigate(Finished())

        assertEquals(TypeSubscriptionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun `the hosted checkout's return link opens the cart review`() {
        val redirect = settings.subscription
        val link = Uri.parse("${redirect.checkoutRedirectUrlScheme}://${redirect.checkoutRedirectUrlHost}${redirect.checkoutRedirectUrlPrefixSuccess}")

        // The package manager is asked which activity handles a browsable VIEW of that link. The
        // !! below fails if none does.
        val opened = app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE), 0)

        assertEquals(CartReviewActivity::class.java.name, opened!!.activityInfo.name)
    }

    @Test
    fun `an order goes from plan type and venue to a hosted checkout that stays unpaid`() {
        val service = subscriptionService()
        val types = TypeSubscriptionViewModel(navigator, resources, service)
        // An empty observer keeps the LiveData observed while the test reads its value.
        types.subscriptions.observeForever { }
        types.onResume()
        // This polls until the type list is no longer empty, up to 500 rounds of 10 ms. It does
        // not fail by itself; the assertion below does.
        repeat(500) { if (types.subscriptions.value!!.isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(10) } }
        // The server offers three plan types, in this order.
        assertEquals(listOf("sports", "event", "tf_base"), types.subscriptions.value!!.map { it.serviceCode })

        val sports = types.subscriptions.value!!.first()
        // The plan type and the selected type are set on the shared service before the venue view
        // model asks it for venues.
        service.planType = PlanTypeSubscription.SPORTS
        service.selectedType(sports)
        val venues = VenueSubscriptionViewModel(resources, service, navigator)
        venues.venue.observeForever { }
        venues.onResume()
        repeat(500) { if (venues.venue.value!!.isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(10) } }
        // single() requires exactly one venue for the sports type.
        val venue = venues.venue.value!!.single()
        assertEquals("sports-season", venue.serviceCode)
        // The add-ons for the chosen plan are loaded before the checkout is started.
        runBlocking { service.getAddons(venue.serviceCode) }

        // Continue opens the hosted checkout page, which shows up as one URI navigation under the
        // subscription service URL.
        cart(service).clickContinue()
        awaitNavigations(1)
        val page = went.single().first as URI
        assertTrue(page.toString(), page.toString().startsWith(settings.subscription.subscriptionServiceUrl))
        // Starting the checkout tags exactly one analytics event.
        assertEquals(listOf(SubscriptionEvent.CHECKOUT_STARTED), events)

        // Billing takes no payment: the checkout the app opened stays unpaid, and coming back from its page is no success.
        val checkout = runBlocking { service.getCheckoutIfExist() } as Result.Success
        // The checkout is still in state "not_paid", and isSucceeded is false.
        assertEquals("not_paid", checkout.data.state)
        assertFalse(checkout.data.isSucceeded)
        // Returning from the hosted page with an unpaid checkout must not lead to the registration
        // success screen.
        cart(service).checkSubscriptionCheckoutSuccess(page)
        assertFalse(went.any { it.first == RegistrationSuccessActivity::class.java })
    }

    @Test
    fun `each refused checkout counts its try, and the error screen reads the third as the one to start over`() {
        // No session was authenticated, so the server refuses every checkout.
        val order = subscriptionService() as DefaultSubscriptionService
        // The order is restarted so that the cart starts from an empty selection.
        order.restartOrder()
        val cart = cart(order)
        // Each of the three clicks is refused by the server and leads to the subscription error
        // screen.
        repeat(3) { cart.clickContinue() }
        awaitNavigations(3)
        assertTrue(went.all { it.first == SubscriptionErrorDisplayActivity::class.java })
        // Every navigation carries the server's 403 under the error code key.
        assertEquals(listOf(403, 403, 403), went.map { it.second.getInt(ErrorInfoActivity.ERROR_CODE_TAG) })

        // The error screen's layout binding is matched against a hidden string (empty here), so the screen can't be
        // created; the count it decides on is read from the intent the cart gave it.
        fun screen(tries: Bundle) = Robolectric.buildActivity(
            SubscriptionErrorDisplayActivity::class.java,
            Intent(app, SubscriptionErrorDisplayActivity::class.java).putExtras(tries)
        ).get()
        // Robolectric's get() without setup() runs no lifecycle callbacks, so errorCount here
        // comes from each intent's extras: 1, 2 and 3 for the three tries.
        assertEquals(listOf(1, 2, 3), went.map { screen(it.second).errorCount })
        // By the third refusal the count has reached ERROR_ATTEMPTS, the point at which the error
        // screen offers to start over.
        assertTrue(screen(went.last().second).errorCount >= SubscriptionErrorDisplayActivity.ERROR_ATTEMPTS)

        // A plan id is set so that the restart's clearing of it can be seen.
        order.planIdSelected = "sports-season"
        cart.clickRestartOrder()
        // Restarting the order empties the selected plan id and sends the user back to the type
        // choice.
        assertEquals("", order.planIdSelected)
        assertEquals(TypeSubscriptionActivity::class.java, went.last().first)
    }
}
