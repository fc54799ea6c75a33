package com.dramevik.mobileid.documentrenderer.model

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dortavan.eid.R
import java.util.Locale

/**
 * How the credential is drawn: its pages, the font of its texts and its orientation (0: landscape
 * card of an adult; more: quarter turns, the portrait card of a minor). Its name is given per language.
 */
data class Document(
    @SerializedName("names") val names: Map<String, String>?,
    @SerializedName("font") val font: String?,
    @SerializedName("orientation") val orientation: Int,
    @SerializedName("pages") val pages: List<Page>
) {
    fun localizedName(resourcesProvider: ResourcesProvider): String =
        names?.get(Locale.getDefault().language) ?: names?.values?.firstOrNull()
            ?: resourcesProvider.getString(R.string.document_default_name)

    /** One side of the card, [width] by [height] units, drawn over its [background] (asset image or colour). */
    data class Page(
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int,
        @SerializedName("background") val background: String?,
        @SerializedName("elements") val elements: List<PageElement>
    )
}
