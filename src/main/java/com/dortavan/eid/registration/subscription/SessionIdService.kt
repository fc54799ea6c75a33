package com.dortavan.eid.registration.subscription

/** The id of the session with the subscription server, sent with each of its calls. */
interface SessionIdService {
    /** The id of the current session, a new one when none is open. */
    fun sessionId(): String

    /** Ends the session: the next call opens a new one. */
    fun clear()
}
