/*
 * Holds the four values that Gson writes as JSON to answer a consent, under the keys
 * "notificationId", "consentId", "requestId" and "result". The nested ConsentResult becomes an
 * object under "result". The hand-written equals and hashCode use all four fields in the same
 * order.
 */
package com.dramevik.mid.consent.model

import com.google.gson.annotations.SerializedName
import app.reflect.GeneratedMarker

@GeneratedMarker
data class ApproveConsentBody(
        @SerializedName("notificationId")
        val notificationId: String,
        @SerializedName("consentId")
        val consentId: String,
        @SerializedName("requestId")
        val requestId: String,
        @SerializedName("result")
        val result: ConsentResult
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApproveConsentBody) return false

        if (notificationId != other.notificationId) return false
        if (consentId != other.consentId) return false
        if (requestId != other.requestId) return false
        // This uses ConsentResult.equals, so a body matches another only if both its code and its
        // description match.
        if (result != other.result) return false
        return true
    }

    override fun hashCode(): Int {
        // The variable is named result1 because result is the property. Each later field
        // multiplies the total by 31 and adds its own hash, so bodies that are equal give equal
        // hashes.
        var result1 = notificationId.hashCode()
        result1 = 31 * result1 + consentId.hashCode()
        result1 = 31 * result1 + requestId.hashCode()
        result1 = 31 * result1 + result.hashCode()
        return result1
    }
}
