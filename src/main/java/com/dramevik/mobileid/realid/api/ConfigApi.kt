package com.dramevik.mobileid.realid.api

import com.dramevik.mobileid.realid.model.Config
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The Real ID configuration of a jurisdiction: the URLs of its web pages (the survey among them).
 */
interface ConfigApi {

    @GET("realid/{jurisdictionId}/config")
    suspend fun getConfig(@Path("jurisdictionId") jurisdictionId: String): Response<Config>
}
