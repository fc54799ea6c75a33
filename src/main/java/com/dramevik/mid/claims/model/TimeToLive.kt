/*
 * Gson-mapped duration pairing a TimeUnit with an integer count of that unit.
 */
package com.dramevik.mid.claims.model

import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

data class TimeToLive(
    @SerializedName(
        "timeUnit"
    ) val timeUnit: TimeUnit,
    @SerializedName(
        "value"
    ) val value: Int,
)
