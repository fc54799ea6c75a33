package com.dramevik.mid.requests.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A request sent to the user by a relying party, as the notifications service holds it.
 *
 * @property created UNIX time in milliseconds the request was made
 * @property expires UNIX time in milliseconds after which it can no longer be answered
 */
data class Notification(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: Type,
    @SerializedName("status") val status: Status,
    @SerializedName("created") val created: Long,
    @SerializedName("expires") val expires: Long,
    @SerializedName("loa") val loa: Int,
    @SerializedName("data") val data: RequestData,
) : Serializable {
    enum class Status { NEW, READ, APPROVED, DENIED, EXPIRED }

    /** [UPDATE]: the issuing authority updated attributes of the issued document. */
    enum class Type { CLAIMS, CONSENT, CUSTOM_MESSAGE, UPDATE }
}
