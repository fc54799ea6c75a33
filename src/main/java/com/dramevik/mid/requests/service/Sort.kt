/*
 * Orders notifications by creation time; the builder defaults to newest first.
 */
package com.dramevik.mid.requests.service

import com.dramevik.mid.requests.model.Notification

/**
 * How fetched notifications are ordered.
 */
data class Sort(val created: CreatedField) {
    fun apply(notifications: List<Notification>): List<Notification> = when (created) {
        // sortedBy is stable, so notifications created in the same millisecond keep their fetched
        // order.
        CreatedField.ASCENDING -> notifications.sortedBy { it.created }
        CreatedField.DESCENDING -> notifications.sortedByDescending { it.created }
    }

    class Builder {
        var created = CreatedField.DESCENDING

        fun build() = Sort(created)
    }
}
