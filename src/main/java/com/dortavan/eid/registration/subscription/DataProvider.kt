package com.dortavan.eid.registration.subscription

import com.dramevik.mobileid.common.models.Result
import com.dortavan.eid.registration.subscription.model.Checkout
import com.dortavan.eid.registration.subscription.model.PlanTypeSubscription
import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel

/** The data of the subscription server the subscription screens show. */
interface DataProvider {
    /** Authenticates a new session; its token on success. */
    suspend fun initialize(): Result<String>

    fun clear()

    suspend fun getPlanType(): Result<List<SubscriptionModel>>

    suspend fun getVenue(plan: PlanTypeSubscription): Result<List<SubscriptionModel>>

    suspend fun getEventVenue(planId: String): Result<List<SubscriptionModel>>

    suspend fun getEvents(venue: String): Result<List<SubscriptionModel>>

    suspend fun getAddons(planId: String): Result<List<SubscriptionModel>>

    suspend fun getCheckout(planId: String, addons: Array<String>): Result<Checkout>

    /** The state of the checkout last opened, a failure when there is none. */
    suspend fun getCheckoutIfExist(): Result<Checkout>

    fun cleanCheckout()
}
