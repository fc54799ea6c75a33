/*
 * Reports phase transitions as RealIDPhase events. The begin and end methods send the phase's
 * value as the type attribute and "begin" or "end" as the action, after addTransactionId has run
 * on the builder.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.analytics.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

class RealIDPhaseEventSender(private val settings: Settings, private val analytics: Analytics, private val cache: Cache) {

    /**
     * For example, end(RealIDPhase.SIGNATURE) sends the type "signature" and the action "end".
     */
    private fun send(phase: RealIDPhase, action: ActionType) {
        val builder = GenericEvent.Builder(settings, analytics, REAL_ID_PHASE)
        builder.addTransactionId(cache)
        builder.getAttributes().put(Parameter.TYPE.value, phase.value)
        builder.getAttributes().put(Parameter.ACTION.value, action.value)
        builder.build().send()
    }

    fun begin(phase: RealIDPhase) = send(phase, ActionType.BEGIN)

    fun end(phase: RealIDPhase) = send(phase, ActionType.END)

    companion object {
        const val REAL_ID_PHASE = "RealIDPhase"
    }
}
