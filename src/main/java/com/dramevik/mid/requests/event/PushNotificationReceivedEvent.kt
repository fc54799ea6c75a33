package com.dramevik.mid.requests.event

import com.dramevik.mobileid.common.events.Event

/**
 * A push message about a request arrived.
 *
 * @property notificationId id of the request it is about, if the message names one
 */
data class PushNotificationReceivedEvent(val notificationId: String?) : Event
