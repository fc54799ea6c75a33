package com.dortavan.eid.registration.subscription

import java.util.UUID

/** A random session id, kept in memory until [clear]. */
class DefaultSessionIdService : SessionIdService {
    private var sessionId: String? = null

    @Synchronized
    override fun sessionId(): String = sessionId ?: UUID.randomUUID().toString().also { sessionId = it }

    @Synchronized
    override fun clear() {
        sessionId = null
    }
}
