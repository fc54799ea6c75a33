/*
 * Response model whose five string fields and nested ElementsContainer dictionary are bound by
 * Gson to same-named JSON keys.
 */
package com.dortavan.eid.registration.ipv.model

import com.google.gson.annotations.SerializedName
import app.reflect.Keep

/**
 * As a plain class rather than a data class, instances compare by reference and have no generated
 * copy.
 */
@Keep
class CreateTransactionResponse(
    @SerializedName("source") val source: String,
    @SerializedName("identifier") val identifier: String,
    @SerializedName("action") val action: String,
    @SerializedName("businessId") val businessId: String,
    @SerializedName("loa") val loa: String,
    @SerializedName("dictionary") val dictionary: ElementsContainer
)
