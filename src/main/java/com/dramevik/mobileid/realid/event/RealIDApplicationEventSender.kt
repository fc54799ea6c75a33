/*
 * Sends the RealID timeout analytics event, tagged with the transaction id held in the shared
 * cache.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.analytics.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings
import app.reflect.JW
import app.reflect.wQ

class RealIDApplicationEventSender(
    private val settings: Settings, private val analytics: Analytics, private val cache: Cache
) {

    companion object {
        @JvmField
        val REAL_ID_TIMEOUT: String = JW.fz(
            "",
            (wQ.pz() xor -1053).toShort(),
            (wQ.pz() xor 0xffff8390.toInt()).toShort()
        )
    }

    fun timeout() {
        // Each call builds a fresh event, adds the transaction id, then sends it at once.
        GenericEvent.Builder(settings, analytics, REAL_ID_TIMEOUT).apply {
            addTransactionId(cache)
        }.build().send()
    }
}
