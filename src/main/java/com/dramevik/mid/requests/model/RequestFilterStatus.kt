package com.dramevik.mid.requests.model

/**
 * The filter options of the request history, with the notification statuses each one shows.
 */
enum class RequestFilterStatus(val statuses: Set<Notification.Status>) {
    SHOW_ALL(setOf(Notification.Status.APPROVED, Notification.Status.DENIED, Notification.Status.EXPIRED)),
    APPROVED(setOf(Notification.Status.APPROVED)),
    DENIED(setOf(Notification.Status.DENIED)),
    EXPIRED(setOf(Notification.Status.EXPIRED))
}
