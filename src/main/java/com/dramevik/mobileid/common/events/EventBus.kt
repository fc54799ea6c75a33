package com.dramevik.mobileid.common.events

import com.dramevik.android.commons.log.LoggerFactory
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * Hands every [Event] sent to all the open subscriptions.
 */
class EventBus(loggerFactory: LoggerFactory) {

    private val log = loggerFactory.create(EventBus::class.java)

    private val subscriptions = CopyOnWriteArrayList<Channel<Event>>()

    /**
     * Opens a subscription: it receives the events sent from now on, until it is cancelled.
     */
    fun subscribe(): ReceiveChannel<Event> {
        val channel = Channel<Event>(Channel.UNLIMITED)
        channel.invokeOnClose { subscriptions.remove(channel) }
        subscriptions.add(channel)
        return channel
    }

    fun send(event: Event, context: CoroutineContext = Dispatchers.Default): Job =
        GlobalScope.launch(context) {
            log.d(event.javaClass.simpleName)
            subscriptions.forEach { it.trySend(event) }
        }
}
