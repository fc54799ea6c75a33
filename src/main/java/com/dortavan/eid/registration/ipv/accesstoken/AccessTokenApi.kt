/*
 * Retrofit interface that posts an AccessTokenRequest body to accesstoken/create and returns a
 * Call that the caller must execute or enqueue.
 */
package com.dortavan.eid.registration.ipv.accesstoken

import com.dortavan.eid.registration.ipv.model.AccessTokenRequest
import com.dortavan.eid.registration.ipv.model.AccessTokenResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

public interface AccessTokenApi {
    @POST("accesstoken/create")
    public fun requestAccessToken(@Body request: AccessTokenRequest): Call<AccessTokenResponse>
}
