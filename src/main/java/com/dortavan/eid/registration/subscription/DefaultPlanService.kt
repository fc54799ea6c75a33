/*
 * Reads plan types and the plans of a type from the subscription server, within the current
 * session.
 */
package com.dortavan.eid.registration.subscription

import com.dramevik.mobileid.common.models.Result
import com.dortavan.eid.registration.ui.subscriptions.model.StaticSubscriptionModel
import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel

/** The plan types the server offers (shown as the app's own cards) and the plans of a type. */
class DefaultPlanService(
    private val provider: SubscriptionProvider,
    private val sessionIdService: SessionIdService,
    private val staticModels: StaticSubscriptionModel,
) {
    /**
     * Keeps the app's static cards, in their own order, whose service code appears among the
     * server's types. For example, types [sports] with cards sports and event yield the sports
     * card alone, and a type with no card is dropped.
     */
    suspend fun getPlanTypes(): Result<List<SubscriptionModel>> =
        provider.planApi.getPlanType(sessionIdService.sessionId()).toResult { types ->
            staticModels.getSubscriptions().filter { it.serviceCode in types }
        }

    /**
     * Each plan becomes a SubscriptionModel with its id as the service code.
     */
    suspend fun getPlans(type: String): Result<List<SubscriptionModel>> =
        provider.planApi.getPlanForType(type, sessionIdService.sessionId()).toResult { plans ->
            plans.map { it.toSubscriptionModel() }
        }
}
