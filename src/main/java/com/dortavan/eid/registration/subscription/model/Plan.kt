/*
 * Gson model of a plan or add-on as the subscription server lists it, mapping its snake_case JSON
 * fields. It converts itself into the card model the subscription screens show.
 */
package com.dortavan.eid.registration.subscription.model

import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionIconFromServer
import com.dortavan.eid.registration.ui.subscriptions.model.SubscriptionModel
import com.google.gson.annotations.SerializedName

/** A plan (or add-on) offered by the subscription server. */
data class Plan(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String? = null,
    @SerializedName("invoice_name") val invoiceName: String? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("currency_code") val currency: String? = null,
    @SerializedName("period_unit") val period: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
) {
    /**
     * The id becomes the service code, which DefaultPlanService also matches against the plan
     * types, and the invoice name becomes the subtitle. An image URL, when present, becomes a
     * server icon; otherwise there is no icon.
     */
    fun toSubscriptionModel(): SubscriptionModel = SubscriptionModel(
        title = name,
        subTitle = invoiceName,
        description = description,
        price = price,
        currency = currency,
        period = period,
        serviceCode = id,
        icon = imageUrl?.let { SubscriptionIconFromServer(it) },
    )
}
