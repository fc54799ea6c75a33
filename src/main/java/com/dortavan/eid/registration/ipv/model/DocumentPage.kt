package com.dortavan.eid.registration.ipv.model

import com.google.gson.annotations.SerializedName

/** One captured page of the identity document, as a Base64 image. */
data class DocumentPage(
    @SerializedName("side") val side: String,
    @SerializedName("image") val image: String,
) {
    constructor(side: Side, image: String) : this(side.pageName, image)
}
