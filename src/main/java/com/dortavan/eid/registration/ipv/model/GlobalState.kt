package com.dortavan.eid.registration.ipv.model

import com.google.gson.annotations.SerializedName

/** The overall state of an IPV transaction. */
enum class GlobalState {
    @SerializedName("EXPECTING_INPUT") EXPECTING_INPUT,
    @SerializedName("PROCESSING") PROCESSING,
    @SerializedName("OK") OK,
    @SerializedName("KO") KO,
    @SerializedName("EXPIRED") EXPIRED,
}
