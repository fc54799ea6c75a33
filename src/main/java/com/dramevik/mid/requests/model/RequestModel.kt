package com.dramevik.mid.requests.model

import java.io.Serializable
import java.text.DateFormat
import java.util.Date

/**
 * A [Notification] as the request screens show it.
 *
 * @property locked whether the user still has to unlock the request before answering it
 */
data class RequestModel(
    val notification: Notification,
    val loa: LoaLevel,
    val title: String,
    val description: String,
    val requestDate: String,
    val status: RequestStatus,
    var locked: Boolean,
) : Serializable {
    companion object {
        fun create(notification: Notification): RequestModel {
            val loa = LoaLevel.from(notification.loa)
            return RequestModel(
                notification = notification,
                loa = loa,
                title = notification.data.title,
                description = notification.data.description,
                requestDate = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                    .format(Date(notification.created)),
                status = RequestStatus.from(notification.status),
                locked = loa != LoaLevel.LEVEL1,
            )
        }
    }
}
