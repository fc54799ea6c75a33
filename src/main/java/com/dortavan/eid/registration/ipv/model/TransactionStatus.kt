package com.dortavan.eid.registration.ipv.model

import com.google.gson.annotations.SerializedName

/**
 * The state of an IPV transaction: its [global] state, the input it waits for next
 * ([expectedInput], an [InputName] value), the errors the server found by the part they concern, the
 * issued credential's [cipher] once it is over and the server's message-level encryption keys.
 */
data class TransactionStatus(
    @SerializedName("globalStatus") val global: GlobalState,
    @SerializedName("expectedInput") val expectedInput: String? = null,
    @SerializedName("errors") val errors: Map<String, List<TransactionError>>? = null,
    @SerializedName("cipher") val cipher: String? = null,
    @SerializedName("pkServer") val pkServer: String? = null,
    @SerializedName("ivServer") val ivServer: String? = null,
)

data class TransactionError(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String? = null,
)

/** The inputs an IPV transaction can wait for. */
object InputName {
    const val OTP = "otp"
    const val DOCUMENT = "document"
    const val FACE = "face"
    const val FINGERPRINTS = "fingerprints"
    const val EMAIL = "email"
    const val PHONE = "phone"
    const val LICENSE = "license"
    const val ISSUANCE = "issuance"
    const val END = "end"
}
