package com.dramevik.mobileid.realid.issaunce

import com.dramevik.mobileid.common.issuance.merkletree.SignedTree

/**
 * What the Real ID application takes from the issued credential.
 */
class IssuanceRepository(private val storage: IssuanceStorage) {

    /** The jurisdiction that issued the credential; the application goes to it. */
    suspend fun getJurisdictionId(): String {
        val attributes = storage.getAttributes()
        return attributes.get(JURISDICTION_ID)?.asString?.takeIf { it.isNotEmpty() }
            ?: attributes.get(STATE_OR_PROVINCE_JURISDICTION_ID)?.asString
            ?: ""
    }

    suspend fun getSignedTree(): SignedTree = storage.getSignedTree()

    internal suspend fun getRenderAssets(): RenderAssetsProvider.RenderAssets = storage.getRenderAssets()

    private companion object {
        const val JURISDICTION_ID = "jurisdictionId"
        const val STATE_OR_PROVINCE_JURISDICTION_ID = "stateOrProvinceJurisdictionId"
    }
}
