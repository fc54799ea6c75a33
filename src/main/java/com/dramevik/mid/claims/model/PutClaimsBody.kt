package com.dramevik.mid.claims.model

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.common.issuance.merkletree.SignedTree
import obfuscation.Keep

/**
 * Body object to perform a claims provisioning
 * @param clientId client application identifier
 * @param userIdentifierValue User identifier (sent as inum)
 * @param sessionId session identifier
 * @param loa Level of assurance
 * @param notificationId Notification identifier
 * @param signedTree Signed merkle tree
 */
@Keep
data class PutClaimsBody(
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("inum")
    val userIdentifierValue: String,
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("loa")
    val loa: Int,
    @SerializedName("notificationId")
    val notificationId: String,
    @SerializedName("signedTree")
    val signedTree: SignedTree
)
