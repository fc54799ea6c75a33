package com.dortavan.eid.registration.subscription.api

import com.dortavan.eid.registration.subscription.model.Plan
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface PlanApi {
    /**
     * GET all plans by type
     *
     * @param type Plan Type
     * @param sessionId Session Id
     * @return [List<Plan>]
     */
    @GET("subscriptionService/v1/plan/")
    suspend fun getPlanForType(
        @Query("type", encoded = true) type: String,
        @Header("Session-Id") sessionId: String,
    ): Response<List<Plan>>
    /**
     * Get all plan types
     *
     * @param sessionId Session Id
     * @return [List<String>]
     */
    @GET("subscriptionService/v1/plan_type/")
    suspend fun getPlanType(
        @Header("Session-Id") sessionId: String,
    ): Response<List<String>>
}
