/*
 * Reports PIN unlock results through UnlockEvent's pin branch and returns a PIN error display
 * event on failure.
 */
package com.dramevik.mid.unlock.request

import com.dramevik.mid.localytics.UnlockEvent
import com.dramevik.mobileid.common.events.DisplayErrorEvent

internal class PinUnlock(private val unlockEvent: UnlockEvent, private val unlockContext: String) : Unlock {

    /**
     * Set at construction, so both reports measure from object creation.
     */
    private val startTime = System.currentTimeMillis()

    override fun failure(points: Int): DisplayErrorEvent {
        unlockEvent.pin().failure(startTime, points, unlockContext)
        return PinUnlockDisplayEvent()
    }

    override fun success(points: Int) {
        unlockEvent.pin().success(startTime, points, unlockContext)
    }
}
