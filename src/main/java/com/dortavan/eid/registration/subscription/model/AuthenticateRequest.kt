package com.dortavan.eid.registration.subscription.model

import com.dramevik.mobileid.common.issuance.merkletree.SignedTree
import com.google.gson.annotations.SerializedName

/** The answer to the server's [challenge]: the user's attributes the subscription needs, signed. */
data class AuthenticateRequest(
    @SerializedName("challenge") val challenge: String,
    @SerializedName("tree") val tree: SignedTree,
)
