/*
 * Reports face unlock results through UnlockEvent's face branch and returns a face error display
 * event on failure.
 */
package com.dramevik.mid.unlock.request

import com.dramevik.mid.localytics.UnlockEvent
import com.dramevik.mobileid.common.events.DisplayErrorEvent

internal class FaceUnlock(private val unlockEvent: UnlockEvent, private val unlockContext: String) : Unlock {
    /**
     * Set at construction, so both reports measure from object creation.
     */
    private val startTime = System.currentTimeMillis()

    override fun failure(points: Int): DisplayErrorEvent {
        unlockEvent.face().failure(startTime, points, unlockContext)
        return FaceUnlockDisplayEvent()
    }

    override fun success(points: Int) {
        unlockEvent.face().success(startTime, points, unlockContext)
    }
}
