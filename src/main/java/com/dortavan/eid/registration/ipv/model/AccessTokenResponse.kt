/*
 * Gson model of a token reply: the token is required, while its type and lifetime may be absent
 * and then stay null.
 */
package com.dortavan.eid.registration.ipv.model

import com.google.gson.annotations.SerializedName

data class AccessTokenResponse(
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("tokenType") val tokenType: String? = null,
    @SerializedName("expiresIn") val expiresIn: Long? = null,
)
