package com.dramevik.mobileid.core.cache.localytics

import com.dramevik.mid.analytics.Analytics

/**
 * Reports where the cache's master key is kept: in a StrongBox ([se]) or in the TEE ([tee]).
 */
class EncryptionEvent(private val analytics: Analytics) {

    fun se() = send(STRONG_BOX)

    fun tee() = send(TEE)

    private fun send(keyStorage: String) {
        analytics.tagEvent(EVENT_NAME, mapOf(ATTRIBUTE_KEY_STORAGE to keyStorage))
    }

    private companion object {
        const val EVENT_NAME = "Encryption"
        const val ATTRIBUTE_KEY_STORAGE = "Key storage"
        const val STRONG_BOX = "StrongBox"
        const val TEE = "TEE"
    }
}
