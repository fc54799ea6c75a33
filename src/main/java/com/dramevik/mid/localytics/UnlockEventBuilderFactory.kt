/*
 * Turns UnlockBuilderData into a GenericEvent.Builder that carries the request time, the user id,
 * the unlock context and, when present, the retries and error fields.
 */
package com.dramevik.mid.localytics

import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.analytics.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings
import app.reflect.FQ
import app.reflect.gW

class UnlockEventBuilderFactory internal constructor(private val settings: Settings, private val analytics: Analytics) {

    /**
     * Returns a builder that has not been built; callers still call build() and then send(), as
     * the PIN and face senders do.
     */
    fun create(data: UnlockBuilderData): GenericEvent.Builder {
        return GenericEvent.Builder(settings, analytics, data.eventName)
            .addRequestTime(data.startTime)
            .addUserId().apply {
                val keySeed = FQ.pz()
                attributes[gW.xz("", ((keySeed or -0x5d55) and (keySeed.inv() or 0x5d54)).toShort(),
                    (FQ.pz() xor -0xbfe).toShort())] = data.unlockContext

                // Only non-null values are added, and message is sent only together with a
                // non-null code.
                data.retries?.let(::addRetriesCount)
                data.code?.let { addCodeAndError(it, data.message) }
            }
    }

}
