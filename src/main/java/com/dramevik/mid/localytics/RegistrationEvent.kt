/*
 * Sends the two registration analytics events through one helper; each carries only its name, with
 * no user id or attributes.
 */
package com.dramevik.mid.localytics

import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.analytics.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

/**
 * Registration analytics.
 */
class RegistrationEvent(private val settings: Settings, private val analytics: Analytics) {
    fun registrationStart() = send(REGISTRATION_START)

    fun registrationTermsAccept() = send(REGISTRATION_TERMS_ACCEPT)

    /**
     * No addUserId call, unlike the enrollment end event.
     */
    private fun send(name: String) = GenericEvent.Builder(settings, analytics, name).build().send()

    companion object {
        const val REGISTRATION_START = "Registration Start"
        const val REGISTRATION_TERMS_ACCEPT = "Registration Terms Accept"
    }
}
