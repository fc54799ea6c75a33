package com.dortavan.eid.issuance.api

/** The issuance server as the app sees it: the issuance endpoints and the issuing authority's. */
class IssuanceApi(
    val issuanceProvider: IssuanceProvider,
    val issuingAuthorityProvider: IssuingAuthorityProvider
) {
    private val userId: String get() = issuingAuthorityProvider.settings.user.userId

    /**
     * The credential issued for the finished registration transaction [transactionId], encrypted for the app's user;
     * the issuing authority's key is kept for the updates it will send.
     */
    suspend fun issue(transactionId: String): String {
        issuingAuthorityProvider.keepKey()
        return issuanceProvider.credentials.issue(mapOf(TRANSACTION_ID to transactionId, USER_ID to userId)).cipher
    }

    /** The credential [id] as the issuer holds it now, encrypted for the app's user. */
    suspend fun credential(id: String): String = issuanceProvider.credentials.get(id, userId).cipher

    private companion object {
        const val TRANSACTION_ID = "transactionId"
        const val USER_ID = "userId"
    }
}
