package com.dramevik.mobileid.common.events

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

/**
 * Holds one subscription to the [EventBus] and hands its events to a callback on the main thread.
 */
class EventBusHelper(private val eventBus: EventBus) {

    private var subscription: ReceiveChannel<Event>? = null
    private var job: Job? = null

    /**
     * Subscribes [onEvent] (replacing the previous subscription of this helper).
     */
    fun subscribe(onEvent: (Event) -> Unit) {
        cancel()
        val channel = eventBus.subscribe()
        subscription = channel
        job = GlobalScope.launch(Dispatchers.Main) {
            channel.consumeEach { onEvent(it) }
        }
    }

    fun cancel() {
        subscription?.cancel()
        subscription = null
        job?.cancel()
        job = null
    }
}
