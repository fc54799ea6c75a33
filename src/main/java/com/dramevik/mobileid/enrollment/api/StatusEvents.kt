package com.dramevik.mobileid.enrollment.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** The status-events service: the device reports the state of its enrollment (a signed JWT). */
interface StatusEvents {

    @POST("jurisdictions/{jurisdictionId}/status-events")
    suspend fun sendEvent(@Path("jurisdictionId") jurisdictionId: String, @Body body: RequestBody): Response<Unit>
}
