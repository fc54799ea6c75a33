/*
 * Sends one RealIDPreEnrollment event per begin call. Beyond what addTransactionId adds, the event
 * carries only the action "begin". This class reports no end and no result.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.analytics.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

class RealIDPreEnrollmentEventSender(private val settings: Settings, private val analytics: Analytics, private val cache: Cache) {

    fun begin() {
        val builder = GenericEvent.Builder(settings, analytics, REAL_ID_PRE_ENROLLMENT)
        builder.addTransactionId(cache)
        builder.getAttributes().put(Parameter.ACTION.value, ActionType.BEGIN.value)
        builder.build().send()
    }

    companion object {
        const val REAL_ID_PRE_ENROLLMENT = "RealIDPreEnrollment"
    }
}
