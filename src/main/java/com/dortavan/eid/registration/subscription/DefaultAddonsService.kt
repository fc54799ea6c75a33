package com.dortavan.eid.registration.subscription

import com.dramevik.mobileid.common.models.Result
import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel

/** The add-ons of a plan: the plans of the type named by the plan's id. */
class DefaultAddonsService(
    private val provider: SubscriptionProvider,
    private val sessionIdService: SessionIdService,
) {
    suspend fun getAddons(planId: String): Result<List<SubscriptionModel>> =
        provider.planApi.getPlanForType(planId, sessionIdService.sessionId()).toResult { plans ->
            plans.map { it.toSubscriptionModel() }
        }
}
