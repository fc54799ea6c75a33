/*
 * Gson model of a payment status; Kotlin callers may omit paymentStatusType and use its default.
 */
package com.dramevik.mobileid.remoterenewal.model

import com.google.gson.annotations.SerializedName

data class PaymentStatus(
    @SerializedName("paymentInfo") val paymentInfo: String,
    @SerializedName("paymentStatusType") val paymentStatusType: String = ""
)
