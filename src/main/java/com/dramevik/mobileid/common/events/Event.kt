package com.dramevik.mobileid.common.events

/**
 * Something sent through the [EventBus].
 */
interface Event
