package com.dortavan.eid.registration.ipv.model

import com.google.gson.annotations.SerializedName

/** An IPV transaction: its [id] and [status]. */
data class TransactionResponse(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: TransactionStatus,
)
