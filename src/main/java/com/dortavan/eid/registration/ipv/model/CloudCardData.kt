/*
 * Holds a transaction ID, activation code and server URL, each bound by Gson to the JSON key of
 * the same name.
 */
package com.dortavan.eid.registration.ipv.model

import com.google.gson.annotations.SerializedName
import app.reflect.Keep

@Keep
data class CloudCardData(
    @SerializedName("transactionId") val transactionId: String,
    @SerializedName("activationCode") val activationCode: String,
    @SerializedName("serverUrl") val serverUrl: String
)
