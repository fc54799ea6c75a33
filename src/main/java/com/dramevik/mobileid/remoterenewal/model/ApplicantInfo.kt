/*
 * Gson model for applicant data: a signed attribute tree, untyped media JSON and a device
 * signature string, with SerializedName fixing each JSON key.
 */
package com.dramevik.mobileid.remoterenewal.model

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.common.issuance.merkletree.SignedTree

data class ApplicantInfo(
    @SerializedName("signedAttributeTree") val signedAttributeTree: SignedTree,
    @SerializedName("media") val media: JsonArray,
    @SerializedName("deviceSignature") val deviceSignature: String
)
