package com.dortavan.eid.registration.subscription

import com.dramevik.mobileid.common.models.Result

/** Asks the subscription server for the challenge of the session. */
class SubscriptionChallengeService(
    private val provider: SubscriptionProvider,
    private val sessionIdService: SessionIdService,
) {
    suspend fun challenge(): Result<String> =
        provider.accessControlApi.submitChallenge(sessionIdService.sessionId()).toResult { it }
}
