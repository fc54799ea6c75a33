package com.dramevik.mobileid.common.issuance.merkletree

import com.google.gson.annotations.SerializedName

/**
 * A node of the Merkle tree of the issued attributes: a [Leaf] holds one salted attribute, a
 * [Branch] the hash of its children.
 */
sealed class Node {

    abstract val hash: String

    data class Leaf(
        @SerializedName("hash") override val hash: String,
        @SerializedName("key") val key: String,
        @SerializedName("value") val value: Any?,
        @SerializedName("salt") val salt: String
    ) : Node()

    data class Branch(
        @SerializedName("hash") override val hash: String,
        @SerializedName("left") val left: Node,
        @SerializedName("right") val right: Node?
    ) : Node()
}
