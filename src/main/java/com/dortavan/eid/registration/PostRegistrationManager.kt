package com.dortavan.eid.registration

import com.dramevik.android.commons.cache.Cache

/**
 * The part of the registration left once the IPV transaction has all its input: whether it is
 * still to be done and the credential data issued at its end, kept in [cache].
 */
class PostRegistrationManager(private val cache: Cache) {

    val isPending: Boolean get() = cache[PENDING] == true.toString()

    fun markPending() {
        cache[PENDING] = true.toString()
    }

    /** Keeps [data], the issued credential, and marks the post-registration done. */
    fun complete(data: String) {
        cache[ISSUED] = data
        cache.remove(PENDING)
    }

    /** The issued credential, null until the post-registration is done. */
    fun issued(): String? = cache[ISSUED]

    fun clear() {
        cache.remove(PENDING)
        cache.remove(ISSUED)
    }

    private companion object {
        const val PENDING = "post_registration_pending"
        const val ISSUED = "post_registration_issued"
    }
}
