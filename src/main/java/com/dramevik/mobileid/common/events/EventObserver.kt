package com.dramevik.mobileid.common.events

import androidx.lifecycle.Observer

/**
 * An [Observer] of [LiveDataEvent]s that calls [onEventUnhandledContent] once for each event.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<LiveDataEvent<T>> {

    override fun onChanged(value: LiveDataEvent<T>) {
        value.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
