/*
 * Joins two sources. The issued credential is read through an IssuanceRepository built on the
 * given storage, and the entered addresses come from RemoteRenewalStorage. Each read goes straight
 * to one of the two, and a save writes the main address first and then the mailing one.
 */
package com.dramevik.mobileid.remoterenewal.repository

import com.dramevik.mobileid.realid.issaunce.IssuanceRepository
import com.dramevik.mobileid.remoterenewal.issuance.IssuanceStorage
import com.dramevik.mobileid.remoterenewal.model.Address

/** What the renewal flow reads from the issued credential and the addresses the user entered. */
class RemoteRenewalRepository internal constructor(
    issuanceStorage: IssuanceStorage,
    private val remoteRenewalStorage: RemoteRenewalStorage
) {
    /**
     * This is built once for each repository, so every credential read goes through this one
     * instance.
     */
    private val issuance = IssuanceRepository(issuanceStorage)

    suspend fun getJurisdictionId(): String = issuance.getJurisdictionId()

    suspend fun getSignedTree() = issuance.getSignedTree()

    internal suspend fun getRenderAssets() = issuance.getRenderAssets()

    /**
     * Gives the same result as loadAddress, since both read the main address from storage.
     */
    suspend fun getAddress(): Address = remoteRenewalStorage.loadAddress()

    suspend fun loadAddress(): Address = remoteRenewalStorage.loadAddress()

    suspend fun loadMailingAddress(): Address = remoteRenewalStorage.loadMailingAddress()

    /**
     * These are two separate writes: if saveMailingAddress throws, the main address has already
     * been passed to storage.
     */
    suspend fun saveAddress(address: Address, mailingAddress: Address) {
        remoteRenewalStorage.save(address)
        remoteRenewalStorage.saveMailingAddress(mailingAddress)
    }
}
