package com.dramevik.logging.strategy

import com.dramevik.logging.model.events.Event

/**
 * Decides when the stored events are sent; told of each new event by the [SendingStrategyRegistry].
 */
internal interface RegisteredSendingStrategy {

    fun onRegistered()

    fun onUnregistered()

    fun onEvent(event: Event)
}
