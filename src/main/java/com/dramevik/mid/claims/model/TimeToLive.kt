package com.dramevik.mid.claims.model

import com.google.gson.annotations.SerializedName

data class TimeToLive(
    @SerializedName(
        "timeUnit"
    ) val timeUnit: TimeUnit,
    @SerializedName(
        "value"
    ) val value: Int,
)
