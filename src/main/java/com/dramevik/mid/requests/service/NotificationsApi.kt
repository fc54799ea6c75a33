/*
 * Wraps the Notifications client for the current user, whose id is read from settings on each
 * fetch. fetch flattens Filters into page number, page size and status names for the request. Both
 * update overloads send the new status and turn a non-successful response into an HttpException,
 * so server rejections and network errors share one catch path. That path logs the error and
 * returns a fallback instead of throwing.
 */
package com.dramevik.mid.requests.service

import app.reflect.KeepGeneratedMembers
import com.dramevik.mid.requests.api.Notifications
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.LoggerFactory
import retrofit2.HttpException

@KeepGeneratedMembers
class NotificationsApi(
    private val api: Notifications,
    private val settings: Settings,
) {
    private val log by LoggerFactory()

    suspend fun fetch(filters: Filters): List<Notification> =
        api.getAsync(
            settings.user.userId,
            filters.page.number,
            filters.page.size,
            filters.statuses.map { it.name },
        )

    suspend fun update(notification: Notification, status: Notification.Status): Notification {
        return try {
            api.updateStatus(notification.id, status).also { if (!it.isSuccessful) throw HttpException(it) }

            notification.copy(status = status)
        } catch (thr: Throwable) {
            log.e(
                "${notification.id}$status",
                thr
            )
            // On failure the original notification comes back with its old status, so the caller
            // sees no change instead of an exception.
            notification
        }
    }

    suspend fun update(id: String, status: Notification.Status): Boolean {
        return try {
            api.updateStatus(id, status).also { if (!it.isSuccessful) throw HttpException(it) }
            true
        } catch (thr: Throwable) {
            log.e(
                "$id$status",
                thr
            )
            false
        }
    }
}
