package com.dramevik.mid.requests.model

import app.reflect.Reflect
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.requests.event.NewRequestEvent
import com.dramevik.mobileid.common.events.EventBus

@Reflect
class RequestBadge(
    @JvmField val cache: Cache,
    @JvmField val eventBus: EventBus
) {

    /**
     * Notifies the connected event bus about the current new requests counter
     */
    fun check() {
        eventBus.send(NewRequestEvent(getCount()))
    }

    /**
     * Removes the stored new requests counter, so it reads as zero again
     */
    fun clear() {
        cache.remove(REQUEST_BADGE_COUNT)
    }

    /**
     * Returns the current value of the new requests counter, zero when none is stored
     */
    fun getCount(): Int {
        val stored = cache.get(REQUEST_BADGE_COUNT)
        return stored?.toInt() ?: 0
    }

    /**
     * Sets the new requested badge to the counter
     * @param count - is the new value to be stored
     */

    fun setCount(count: Int) {
        cache.set(REQUEST_BADGE_COUNT, count.toString())
    }

    @Reflect
    companion object {
        const val REQUEST_BADGE_COUNT = ""
    }
}
