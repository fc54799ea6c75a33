/*
 * Keeps a list of sending strategies and forwards each created event to every registered one in
 * registration order, with lifecycle callbacks on register and unregister.
 */
package com.dramevik.logging.strategy

import com.dramevik.logging.model.events.Event

import app.reflect.GeneratedMarker

@GeneratedMarker
internal class SendingStrategyRegistry {
    @JvmField
    val sendingStrategies = mutableListOf<RegisteredSendingStrategy>()

    /**
     * Call on event created
     */
    fun onEvent(event: Event) {
        sendingStrategies.forEach { strategy ->
            strategy.onEvent(event)
        }
    }

    /**
     * Registers [RegisteredSendingStrategy] to this registry
     */
    fun register(sendingStrategy: RegisteredSendingStrategy) {
        // There is no duplicate check, so registering the same strategy twice adds it twice and it
        // receives each event twice.
        sendingStrategies.add(sendingStrategy)
        sendingStrategy.onRegistered()
    }

    /**
     * Un-registers [RegisteredSendingStrategy] from this registry
     */
    fun unregister(sendingStrategy: RegisteredSendingStrategy) {
        if (sendingStrategies.contains(sendingStrategy)) {
            // onUnregistered runs while the strategy is still in the list; a strategy that was
            // never registered gets no callback.
            sendingStrategy.onUnregistered()
            sendingStrategies.remove(sendingStrategy)
        }
    }

    /**
     * Un-registers all [RegisteredSendingStrategy] from this registry
     */
    fun unregisterAll() {
        sendingStrategies.forEach {
            it.onUnregistered()
        }
        sendingStrategies.clear()
    }
}
