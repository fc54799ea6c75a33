/*
 * Builds one face sender and one PIN sender over a single shared builder factory. face() and pin()
 * return those same instances on every call.
 */
package com.dramevik.mid.localytics

import com.dramevik.mid.analytics.Analytics
import com.dramevik.mobileid.common.configuration.Settings

/**
 * Unlock analytics: the senders for face and PIN unlocking.
 */
class UnlockEvent(settings: Settings, analytics: Analytics) {
    private val factory = UnlockEventBuilderFactory(settings, analytics)
    private val face = UnlockFaceEventSender(factory)
    private val pin = UnlockPinEventSender(factory)

    fun face(): UnlockFaceEventSender = face

    fun pin(): UnlockPinEventSender = pin

    /**
     * value is the analytics event name: a success and a failure for each of face and PIN.
     */
    enum class Tag(val value: String) {
        UNLOCK_WITH_FACE_SUCCESS("Unlock With Face Success"),
        UNLOCK_WITH_FACE_FAILURE("Unlock With Face Failure"),
        UNLOCK_WITH_PIN_SUCCESS("Unlock With PIN Success"),
        UNLOCK_WITH_PIN_FAILURE("Unlock With PIN Failure")
    }
}
