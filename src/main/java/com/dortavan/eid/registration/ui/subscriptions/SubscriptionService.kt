/*
 * Defines the subscription flow: loading venues, add-ons and subscriptions, keeping the chosen
 * plan type and a cart, and getting a checkout that a clean call can drop from cache. Loading
 * calls suspend and return Result instead of throwing.
 */
package com.dortavan.eid.registration.ui.subscriptions

import com.dramevik.mobileid.common.models.Result
import com.dortavan.eid.registration.subscription.model.Checkout
import com.dortavan.eid.registration.subscription.model.PlanTypeSubscription
import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel
import reflect.Reflective
import java.io.IOException

@Reflective
interface SubscriptionService {
    /**
     * Only getVenue also declares IOException, which matters to Java callers.
     */
    @Throws(IOException::class)
    suspend fun getVenue(): Result<List<SubscriptionModel>>
    var planType: PlanTypeSubscription?
    suspend fun getAddons(id: String): Result<List<SubscriptionModel>>
    suspend fun initialize(): Result<String>
    fun selectedType(planType: SubscriptionModel)
    fun supportAddNextToCart(): Boolean
    fun restartOrder()
    fun addToCart(planType: SubscriptionModel)
    fun getCart(): List<SubscriptionModel>
    suspend fun getCheckoutIfExist(): Result<Checkout>
    suspend fun getCheckout(): Result<Checkout>
    fun cleanCheckoutCache()
    suspend fun getSubscriptions(): Result<List<SubscriptionModel>>
}
