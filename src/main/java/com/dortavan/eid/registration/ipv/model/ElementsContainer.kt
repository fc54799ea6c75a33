package com.dortavan.eid.registration.ipv.model

import com.google.gson.annotations.SerializedName

/** The named elements of a transaction's dictionary. */
data class ElementsContainer(
    @SerializedName("elements") val elements: Map<String, String> = emptyMap(),
)
