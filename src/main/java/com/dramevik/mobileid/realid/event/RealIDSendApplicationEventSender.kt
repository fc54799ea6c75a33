/*
 * Splits the analytics of the sending step between two sub-senders, which confirmation() and
 * authentication() hand out. Confirmation sends RealIDSendApplicationConfirmation events whose
 * action attribute names what the user did in the dialog. Authentication sends
 * RealIDSendApplicationAuthentication events: a "begin", and an "end" carrying a success or
 * failure result.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.analytics.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

/**
 * Events of the sending step: the confirmation screen and the unlock that authenticates the sending.
 */
class RealIDSendApplicationEventSender(settings: Settings, analytics: Analytics, cache: Cache) {

    /**
     * Both sub-senders are created once and share the constructor's settings, analytics and cache,
     * so the accessors always return the same two instances.
     */
    private val confirmation = Confirmation(settings, analytics, cache)
    private val authentication = Authentication(settings, analytics, cache)

    fun confirmation(): Confirmation = confirmation

    fun authentication(): Authentication = authentication

    class Confirmation(private val settings: Settings, private val analytics: Analytics, private val cache: Cache) {

        /**
         * Every confirmation event carries just the action. For example, declineDialogShow sends
         * the action "declineDialogShow", and accept sends "accept".
         */
        private fun send(action: ActionType) {
            val builder = GenericEvent.Builder(settings, analytics, REAL_ID_SEND_CONFIRMATION)
            builder.addTransactionId(cache)
            builder.getAttributes().put(Parameter.ACTION.value, action.value)
            builder.build().send()
        }

        fun accept() = send(ActionType.ACCEPT)

        fun declineDialogShow() = send(ActionType.DECLINE_DIALOG_SHOW)

        fun decline() = send(ActionType.DECLINE)

        fun declineDialogCancel() = send(ActionType.DECLINE_DIALOG_CANCEL)
    }

    class Authentication(private val settings: Settings, private val analytics: Analytics, private val cache: Cache) {

        fun begin() {
            val builder = GenericEvent.Builder(settings, analytics, REAL_ID_SEND_AUTHENTICATION)
            builder.addTransactionId(cache)
            builder.getAttributes().put(Parameter.ACTION.value, ActionType.BEGIN.value)
            builder.build().send()
        }

        /**
         * Only the end event carries a result. For example, end(RealIDOperationResult.FAILURE)
         * sends the action "end" with the result "failure".
         */
        fun end(result: RealIDOperationResult) {
            val builder = GenericEvent.Builder(settings, analytics, REAL_ID_SEND_AUTHENTICATION)
            builder.addTransactionId(cache)
            builder.getAttributes().put(Parameter.ACTION.value, ActionType.END.value)
            builder.getAttributes().put(Parameter.RESULT.value, result.value)
            builder.build().send()
        }
    }

    companion object {
        const val REAL_ID_SEND_CONFIRMATION = "RealIDSendApplicationConfirmation"
        const val REAL_ID_SEND_AUTHENTICATION = "RealIDSendApplicationAuthentication"
    }
}
