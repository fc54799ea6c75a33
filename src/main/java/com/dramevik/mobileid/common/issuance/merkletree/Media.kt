package com.dramevik.mobileid.common.issuance.merkletree

import com.google.gson.annotations.SerializedName

/**
 * A media file issued with the attributes (portrait, signature): its [content] in Base64, or its
 * [encodedContent] (encrypted).
 */
data class Media(
    @SerializedName("mediaType") val mediaType: String,
    @SerializedName("content") val content: String? = null,
    @SerializedName("encodedContent") val encodedContent: String? = null
)
