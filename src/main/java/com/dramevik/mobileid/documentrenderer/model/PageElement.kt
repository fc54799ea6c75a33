package com.dramevik.mobileid.documentrenderer.model

import com.google.gson.annotations.SerializedName

/**
 * Something drawn on a page, in page units: a text (the attribute [key], shaped by the handler its
 * key names, with [text] as the handler's parameter), the portrait, the signature or an asset image.
 */
data class PageElement(
    @SerializedName("type") val type: String,
    @SerializedName("key") val key: String,
    @SerializedName("text") val text: String = "",
    @SerializedName("x") val x: Float,
    @SerializedName("y") val y: Float,
    @SerializedName("width") val width: Float,
    @SerializedName("height") val height: Float,
    @SerializedName("font") val font: String? = null,
    @SerializedName("fontSize") val fontSize: Float = 0f,
    @SerializedName("color") val color: String? = null
) {
    companion object {
        const val TEXT = "text"
        const val PORTRAIT = "portrait"
        const val SIGNATURE = "signature"
        const val IMAGE = "image"
    }
}
