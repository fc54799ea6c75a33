package com.dramevik.mobileid.remoterenewal.repository

import com.dramevik.mobileid.documentrenderer.renderer.getStringVal
import com.dramevik.mobileid.remoterenewal.issuance.IssuanceStorage
import com.dramevik.mobileid.remoterenewal.model.Address

/** What the renewal flow reads from the issued credential and the addresses the user entered. */
class RemoteRenewalRepository internal constructor(
    private val issuanceStorage: IssuanceStorage,
    private val remoteRenewalStorage: RemoteRenewalStorage
) {
    fun getRenderAssets() = issuanceStorage.renderAssets

    fun getSignedTree() = issuanceStorage.signedTree

    fun getJurisdictionId(): String = issuanceStorage.attributes.map.getStringVal(JURISDICTION_ID)

    suspend fun getAddress(): Address = remoteRenewalStorage.loadAddress()

    suspend fun loadAddress(): Address = remoteRenewalStorage.loadAddress()

    suspend fun loadMailingAddress(): Address = remoteRenewalStorage.loadMailingAddress()

    suspend fun saveAddress(address: Address, mailingAddress: Address) {
        remoteRenewalStorage.save(address)
        remoteRenewalStorage.saveMailingAddress(mailingAddress)
    }

    private companion object {
        const val JURISDICTION_ID = "jurisdictionId"
    }
}
