/*
 * Reports an unlock attempt's points; failure also returns an error event to show.
 */
package com.dramevik.mid.unlock.request

import com.dramevik.mobileid.common.events.DisplayErrorEvent

internal interface Unlock {
    fun failure(points: Int): DisplayErrorEvent
    fun success(points: Int)
}
