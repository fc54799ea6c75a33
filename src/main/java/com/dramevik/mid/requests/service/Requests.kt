package com.dramevik.mid.requests.service

import app.reflect.KeepGeneratedMembers
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.common.models.Result

@KeepGeneratedMembers
interface Requests {

    /**
     * Fetches notifications for the given page and statuses.
     */
    suspend fun get(page: Page, statuses: Set<Notification.Status>): Result<Collection<Notification>>

    /**
     * Fetches notifications.
     */
    suspend fun get(): Result<Collection<Notification>>

    /**
     * Fetches notifications using the filters configured in the builder block.
     */
    suspend fun get(block: Filters.Builder.() -> Unit): Result<Collection<Notification>>

    /**
     * Updates the status of the notification.
     */
    suspend fun update(notification: Notification, status: Notification.Status): Notification
}
