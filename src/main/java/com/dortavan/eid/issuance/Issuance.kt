package com.dortavan.eid.issuance

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.requests.cancellation.CancellationService
import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.http.Json
import com.dortavan.eid.issuance.api.IssuanceApi
import com.dortavan.eid.issuance.event.UpdateEvent
import com.google.gson.JsonObject
import retrofit2.HttpException

/**
 * The issuance of the document: gets it from the issuance API for a finished registration, or again once the issuer
 * updated it, decrypts it and keeps it in [issuanceStorage] (its credential id in [cache]).
 */
class Issuance(
    val cache: Cache,
    val issuanceStorage: IssuanceStorage,
    val issuanceEncryption: IssuanceEncryption,
    val eventBus: EventBus,
    val issuanceApi: IssuanceApi,
    val json: Json,
    val cancellationService: CancellationService
) {

    /** Issues and stores the document of the registration whose IPV transaction [transactionId] ended. */
    suspend fun issue(transactionId: String) {
        store(fetch { issuanceApi.issue(transactionId) })
    }

    /** Stores the document as the issuer holds it now, then tells that its [attributes] changed. */
    suspend fun update(attributes: List<String>) {
        val id = cache[CREDENTIAL_ID] ?: throw IllegalStateException("no document issued")
        store(fetch { issuanceApi.credential(id) })
        eventBus.send(UpdateEvent(attributes))
    }

    /** Forgets the issued document. */
    fun clear() {
        cache.remove(CREDENTIAL_ID)
        issuanceStorage.clear()
    }

    /** The issuer's refusal may come from the account's state: it is checked (and shown) before the error goes on. */
    private suspend fun fetch(call: suspend () -> String): String = try {
        call()
    } catch (e: HttpException) {
        runCatching { cancellationService.checkForStatusUpdates() }
        throw e
    }

    private fun store(cipher: String) {
        val document = json.gson.fromJson(String(issuanceEncryption.decrypt(cipher)), JsonObject::class.java)
        issuanceStorage.store(
            signedTree = document.get(SIGNED_TREE).toString(),
            media = document.get(MEDIA).toString(),
            renderDocument = document.get(RENDER_DOCUMENT).toString(),
            isoAttributes = document.get(ISO_ATTRIBUTES).toString()
        )
        cache[CREDENTIAL_ID] = document.get(ID).asString
    }

    private companion object {
        const val CREDENTIAL_ID = "issuance_credential_id"
        const val ID = "credentialId"
        const val SIGNED_TREE = "signedTree"
        const val MEDIA = "media"
        const val RENDER_DOCUMENT = "document"
        const val ISO_ATTRIBUTES = "iso"
    }
}
