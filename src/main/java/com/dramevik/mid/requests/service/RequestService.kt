/*
 * Fetches notifications through NotificationsApi and narrows them on the client. Each get overload
 * ends in the builder form. That form builds Filters, keeps the notifications that match the type
 * set and every custom predicate, sorts them, and wraps the list or any exception in a Result.
 */
package com.dramevik.mid.requests.service

import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.common.models.Result
import retrofit2.HttpException

/**
 * [Requests] backed by the notifications service.
 */
class RequestService(private val api: NotificationsApi) : Requests {

    override suspend fun get(page: Page, statuses: Set<Notification.Status>): Result<Collection<Notification>> =
        get {
            this.page = { number = page.number; size = page.size }
            this.status = { addAll(statuses) }
        }

    override suspend fun get(): Result<Collection<Notification>> = get {}

    override suspend fun get(block: Filters.Builder.() -> Unit): Result<Collection<Notification>> {
        val filters = Filters.Builder().apply(block).build()
        return try {
            // An empty type set means no type filter, and an empty customFilters list passes
            // everything, since all() of nothing is true.
            val fetched = api.fetch(filters).filter { notification ->
                (filters.types.isEmpty() || notification.type in filters.types) &&
                    filters.customFilters.all { it(notification) }
            }
            Result.Success(filters.sort.apply(fetched))
        } catch (e: HttpException) {
            Result.Failure(e, e.code())
        } catch (e: Exception) {
            Result.Failure(e, UNKNOWN_ERROR)
        }
    }

    /**
     * Unlike get, this call wraps nothing in a Result, so failures reach the caller as exceptions.
     */
    override suspend fun update(notification: Notification, status: Notification.Status): Notification =
        api.update(notification, status)

    private companion object {
        const val UNKNOWN_ERROR = 5
    }
}
