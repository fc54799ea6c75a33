/*
 * Gson-mapped identifier holding a type string and its value from JSON.
 */
package com.dramevik.mid.claims.model

import com.google.gson.annotations.SerializedName

data class UserIdentifier(
    @SerializedName(
        "userIdentifierType"
    ) val userIdentifierType: String,
    @SerializedName(
        "value"
    ) val value: String,
)
