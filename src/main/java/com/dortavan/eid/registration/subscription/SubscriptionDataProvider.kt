/*
 * Answers the subscription screens' data calls by delegating to the plan, add-on, checkout and
 * hosted-page services, which all share one session id. initialize has to run first, because it
 * fixes the session id and then authenticates so later calls carry the token. The last opened
 * checkout is serialized into storage, so getCheckoutIfExist can refetch its state until
 * cleanCheckout. clear drops the token and the session id, so the next initialize starts a new
 * session.
 */
package com.dortavan.eid.registration.subscription

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.models.Result
import com.dortavan.eid.registration.subscription.model.Checkout
import com.dortavan.eid.registration.subscription.model.DefaultManagementService
import com.dortavan.eid.registration.subscription.model.PlanTypeSubscription
import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel

/**
 * The [DataProvider] of the subscription server's services; the checkout last opened is kept in
 * [storage], and its payment returns to the app's checkout redirect URL of [settings].
 */
class SubscriptionDataProvider(
    private val authenticateService: SubscriptionAuthenticateService,
    private val planService: DefaultPlanService,
    private val addonsService: DefaultAddonsService,
    private val checkoutService: DefaultCheckoutService,
    private val hostedPageService: DefaultHostedPageService,
    private val managementService: DefaultManagementService,
    private val eSessionIdService: SessionIdService,
    private val storage: Cache,
    private val json: Json,
    private val settings: Settings,
) : DataProvider {

    override suspend fun initialize(): Result<String> {
        // Creates the session id before authenticating if none exists, so the challenge and
        // authenticate calls use the same one.
        eSessionIdService.sessionId()
        return authenticateService.authenticate()
    }

    override fun clear() {
        // The stored checkout is left in place; only cleanCheckout removes it.
        authenticateService.clear()
        managementService.endSession()
    }

    override suspend fun getPlanType(): Result<List<SubscriptionModel>> = planService.getPlanTypes()

    /**
     * Plans are looked up by the type's server value, for example SPORTS asks for "sports".
     */
    override suspend fun getVenue(plan: PlanTypeSubscription): Result<List<SubscriptionModel>> =
        planService.getPlans(plan.value)

    override suspend fun getEventVenue(planId: String): Result<List<SubscriptionModel>> =
        planService.getPlans(planId)

    /**
     * The events of a venue are fetched as that venue's add-ons.
     */
    override suspend fun getEvents(venue: String): Result<List<SubscriptionModel>> = addonsService.getAddons(venue)

    override suspend fun getAddons(planId: String): Result<List<SubscriptionModel>> = addonsService.getAddons(planId)

    override suspend fun getCheckout(planId: String, addons: Array<String>): Result<Checkout> {
        val result = checkoutService.checkout(planId, addons, redirectUrl())
        if (result is Result.Success) {
            // Only a successful checkout is stored, replacing any earlier one; a failure leaves
            // the stored checkout unchanged.
            storage[CHECKOUT] = json.serialize(result.data)
        }
        return result
    }

    override suspend fun getCheckoutIfExist(): Result<Checkout> {
        val stored = storage[CHECKOUT] ?: return Result.Failure()
        // Only the stored checkout's id is used; its current state comes from the server.
        val checkout = json.gson.fromJson(stored, Checkout::class.java)
        return hostedPageService.getCheckout(checkout.id)
    }

    override fun cleanCheckout() {
        storage.remove(CHECKOUT)
    }

    private fun redirectUrl(): String = with(settings.subscription) {
        "$checkoutRedirectUrlScheme$SCHEME_SEPARATOR$checkoutRedirectUrlHost$checkoutRedirectUrlPrefixSuccess"
    }

    private companion object {
        const val CHECKOUT = "subscription_checkout"
        const val SCHEME_SEPARATOR = "://"
    }
}
