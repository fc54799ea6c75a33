package com.dramevik.mobileid.common.issuance.merkletree

import com.google.gson.annotations.SerializedName

/**
 * A Merkle tree of attributes and the issuer's signature of its root hash.
 */
data class SignedTree(
    @SerializedName("root") val root: Node,
    @SerializedName("signature") val signature: String
)
