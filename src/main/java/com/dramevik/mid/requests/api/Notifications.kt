/*
 * Retrofit declarations for reading a user's notifications page by page, filtered by status, and
 * for changing the status of one notification.
 */
package com.dramevik.mid.requests.api

import com.dramevik.mid.requests.model.Notification
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The notifications service: the requests sent to a user and their answers.
 */
interface Notifications {
    /**
     * Each entry of statuses is sent as its own status query parameter; page and size pick the
     * slice returned.
     */
    @GET("notifications/users/{userId}")
    suspend fun getAsync(
        @Path("userId") userId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("status") statuses: List<String>,
    ): List<Notification>

    /**
     * The new status is sent as the request body; the Response carries no data, only the outcome.
     */
    @PUT("notifications/{id}/status")
    suspend fun updateStatus(@Path("id") id: String, @Body status: Notification.Status): Response<Unit>
}
