/*
 * Logs in to the subscription server in two steps under the current session id. It first fetches a
 * challenge, then posts the answer, and the order matters because the answer needs the challenge.
 */
package com.dortavan.eid.registration.subscription

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.issuance.merkletree.AttributesFilterProvider
import com.dramevik.mobileid.common.models.Result
import com.dortavan.eid.registration.subscription.model.AuthenticateRequest

/**
 * Authenticates the session: answers the server's challenge with the signed attributes of
 * [filterProvider] and keeps the token it gives where [SubscriptionAuthorizationProvider] reads it.
 */
class SubscriptionAuthenticateService(
    private val challengeService: SubscriptionChallengeService,
    private val provider: SubscriptionProvider,
    private val filterProvider: AttributesFilterProvider,
    private val cache: Cache,
    private val sessionIdService: SessionIdService,
) {
    /**
     * If the challenge fails, its error and code are passed on and no authenticate call is made.
     * The token is cached only when the authenticate reply succeeds with a body, and that same
     * token is returned.
     */
    suspend fun authenticate(): Result<String> =
        when (val challenge = challengeService.challenge()) {
            is Result.Failure -> Result.Failure(challenge.error, challenge.errorCode)
            is Result.Success -> provider.accessControlApi
                .submitAuthenticate(sessionIdService.sessionId(), AuthenticateRequest(challenge.data, filterProvider.filter()))
                .toResult { token -> token.also { cache[SubscriptionAuthorizationProvider.TOKEN] = it } }
        }

    /**
     * Removes the cached token only; the session id is left as it is.
     */
    fun clear() {
        cache.remove(SubscriptionAuthorizationProvider.TOKEN)
    }
}
