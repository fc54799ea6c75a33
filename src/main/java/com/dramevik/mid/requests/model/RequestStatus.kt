/*
 * Folds the five notification statuses into the four the history shows: NEW and READ both become
 * PENDING, and the rest keep their names.
 */
package com.dramevik.mid.requests.model

/**
 * Status of a request as the history shows it.
 */
enum class RequestStatus {
    PENDING,
    APPROVED,
    DENIED,
    EXPIRED;

    companion object {
        fun from(status: Notification.Status): RequestStatus = when (status) {
            Notification.Status.NEW, Notification.Status.READ -> PENDING
            Notification.Status.APPROVED -> APPROVED
            Notification.Status.DENIED -> DENIED
            Notification.Status.EXPIRED -> EXPIRED
        }
    }
}
