/*
 * Reports the start and the end of the Real ID survey to analytics as one event type that differs
 * only in its action attribute, with the cached transaction id attached.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.analytics.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

class RealIDSurveyEventSender(private val settings: Settings, private val analytics: Analytics, private val cache: Cache) {

    /**
     * Builds a fresh event on each call, so begin and end are separate sends with no shared state
     * between them.
     */
    private fun send(action: ActionType) {
        val builder = GenericEvent.Builder(settings, analytics, REAL_ID_SURVEY)
        builder.addTransactionId(cache)
        builder.getAttributes().put(Parameter.ACTION.value, action.value)
        builder.build().send()
    }

    fun begin() = send(ActionType.BEGIN)

    fun end() = send(ActionType.END)

    companion object {
        const val REAL_ID_SURVEY = "RealIDSurvey"
    }
}
