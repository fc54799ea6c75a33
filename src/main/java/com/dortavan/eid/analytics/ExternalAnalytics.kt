/*
 * Sends the app's analytics to Localytics. Construction sets one option plus the app key from
 * resources, turns on automatic integration and registers a session listener; only when Localytics
 * reports the first session ever does it log in a customer keyed by the device id and set the
 * state dimension to a default code. Event, screen and push-token calls pass straight through,
 * with the token held in a custom dimension.
 */
package com.dortavan.eid.analytics

import android.app.Application
import android.content.Context
import com.dramevik.mid.analytics.Analytics
import com.dramevik.mobileid.common.configuration.Device
import com.localytics.androidx.AnalyticsListenerAdapter
import com.localytics.androidx.Customer
import com.localytics.androidx.Localytics
import com.dortavan.eid.R
import protect.CodePointReader
import protect.CodePointShifter
import protect.KeyProvider
import protect.Keep
import protect.MaskProvider
import protect.StringDecoder

/**
 * Analytics backed by Localytics.
 */
@Keep
class ExternalAnalytics(app: Application, private val device: Device) : Analytics {
    companion object {
        // Localytics custom dimension indices
        const val STATE_DIMENSION = 0
        const val PUSH_TOKEN_DIMENSION = 1
    }

    init {
        Localytics.setOption(StringDecoder.decode("", (KeyProvider.current() xor 0x5c86).toShort()), app.getString(R.string.localytics_app_key))
        Localytics.autoIntegrate(app)
        // The listener is called before sessions open, but the login runs only for the first-ever
        // session, not for the first session of each user or app.
        Localytics.setAnalyticsListener(object : AnalyticsListenerAdapter() {
            override fun localyticsSessionWillOpen(isFirstTimeEver: Boolean, isFirstForUser: Boolean, isFirstForApp: Boolean) {
                if (isFirstTimeEver) {
                    loginDefaultUser(app)
                }
            }
        })
    }

    /**
     * Logs in the default Localytics customer.
     */
    private fun loginDefaultUser(context: Context) {
        // The device id's string form is the customer id, tying analytics data to this device.
        val customer = Customer.Builder().setCustomerId(device.id().toString()).build()
        val customerName = run {
            val key = MaskProvider.current()
            val first = ((-4989).inv() and key or (key.inv() and 0x137c.inv())).toShort()
            val second = (MaskProvider.current() xor 0xffff9691.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            // Each code point is rebuilt from its shifter's offset plus the running index and the
            // two mask-derived terms; index also counts the filled entries that String(codes, 0,
            // index) reads.
            while (reader.hasMore()) {
                val code = reader.nextCodePoint()
                val shifter = CodePointShifter.forCodePoint(code)
                codes[index] = shifter.fromOffset(first + index + shifter.toOffset(code) + second)
                index++
            }
            String(codes, 0, index)
        }
        Localytics.tagCustomerLoggedIn(customer, customerName, null)
        // This sets the state dimension to the default state code from resources; no other code in
        // this class writes that dimension.
        Localytics.setCustomDimension(STATE_DIMENSION, context.getString(R.string.default_state_code))
    }

    /**
     * Tag an event
     *
     * @param eventName the name of the event
     * @param attributes a map of attributes
     */
    override fun tagEvent(eventName: String, attributes: Map<String, String>) {
        Localytics.tagEvent(eventName, attributes)
    }

    /**
     * Tag a screen name
     *
     * @param screenName the name of the screen
     */
    override fun tagScreen(screenName: String) {
        Localytics.tagScreen(screenName)
    }

    override fun updatePushToken(token: String) {
        // Each call overwrites the dimension, so only the latest token is kept.
        Localytics.setCustomDimension(PUSH_TOKEN_DIMENSION, token)
    }
}
