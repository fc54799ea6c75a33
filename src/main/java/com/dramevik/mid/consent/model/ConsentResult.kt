/*
 * Holds a result code and a description, which Gson maps to "code" and "description". A Kotlin
 * caller that leaves out description gets an empty string. Its equality feeds into
 * ApproveConsentBody.equals.
 */
package com.dramevik.mid.consent.model

import com.google.gson.annotations.SerializedName
import app.reflect.GeneratedMarker

@GeneratedMarker
data class ConsentResult(
        @SerializedName("code")
        val code: String,
        @SerializedName("description")
        val description: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentResult) return false

        if (code != other.code) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash of code is the seed, and description is added as 31 * result + its hash; for
        // example, hashes 5 and 2 give 157.
        var result = code.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    @GeneratedMarker
    companion object {
        const val RESULT_CODE_TRUE = ""
        const val RESULT_CODE_FALSE = ""
    }
}
