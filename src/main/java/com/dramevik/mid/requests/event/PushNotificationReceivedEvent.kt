package com.dramevik.mid.requests.event

/**
 * A push message about a request arrived.
 *
 * @property notificationId id of the request it is about, if the message names one
 */
data class PushNotificationReceivedEvent(val notificationId: String?)
