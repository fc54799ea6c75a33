/*
 * Reports the enrollment's cancellation to AppsFlyer through sender, with no event values; the
 * outcome of the send is only logged, by listener.
 */
package com.dramevik.mobileid.appsflyer

import android.content.Context
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.dramevik.mobileid.common.log.LoggerFactory

/** The enrollment events reported to AppsFlyer. */
class AppsFlyerEnrollmentEvent(private val context: Context, private val sender: AppsFlyerEventSender) {

    private val log by LoggerFactory.invoke("")

    private val listener = object : AppsFlyerRequestListener {
        // Logs the event name on success, and the code and message on error.
        override fun onSuccess() = log.d(ENROLLMENT_CANCELLED)

        override fun onError(code: Int, message: String) = log.e("$code $message")
    }

    /** The user ended the enrollment before its end. */
    fun cancelled() = sender.sendEvent(context, ENROLLMENT_CANCELLED, emptyMap(), listener)

    private companion object {
        const val ENROLLMENT_CANCELLED = "enrollment_cancelled"
    }
}
