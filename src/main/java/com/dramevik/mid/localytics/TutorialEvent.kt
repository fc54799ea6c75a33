/*
 * Sends the start and the finish of the onboarding tutorial as analytics events, each carrying
 * only its name.
 */
package com.dramevik.mid.localytics

import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.analytics.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

/**
 * Onboarding tutorial analytics.
 */
class TutorialEvent(private val settings: Settings, private val analytics: Analytics) {
    fun beginTutorial() = send(BEGIN_TUTORIAL)

    fun beginTutorialFinish() = send(BEGIN_TUTORIAL_FINISH)

    /**
     * No user id is added, unlike send in SubscriptionEvent.
     */
    private fun send(name: String) = GenericEvent.Builder(settings, analytics, name).build().send()

    companion object {
        const val BEGIN_TUTORIAL = "Tutorial Begin"
        const val BEGIN_TUTORIAL_FINISH = "Tutorial Finish"
    }
}
