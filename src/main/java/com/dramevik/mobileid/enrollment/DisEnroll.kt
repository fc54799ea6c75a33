/*
 * Sends a signed disenrollment status event for one document to a jurisdiction. sendEvent builds a
 * JWT from the default header and a JSON-serialized DisEnrollEvent, signs it with the auth key
 * pair from the key store, and posts the resulting bytes through StatusEvents. Errors other than
 * cancellation are logged and not rethrown.
 */
package com.dramevik.mobileid.enrollment

import com.dramevik.mobileid.common.encryption.jwt.Header
import com.dramevik.mobileid.common.encryption.jwt.JWT
import com.dramevik.mobileid.common.encryption.keys.KeyStore
import com.dramevik.mobileid.common.encryption.keys.KeyType
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.enrollment.api.StatusEvent
import com.dramevik.mobileid.enrollment.api.StatusEvents

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class DisEnroll(private val keyStore: KeyStore, private val api: StatusEvents) {
    private val log by LoggerFactory()

    /**
     * Runs on Dispatchers.IO so that key access and the network call stay off the caller's thread.
     * It returns Unit whether or not the post succeeded.
     */
    suspend fun sendEvent(documentId: String, jurisdictionId: String): Unit = withContext(Dispatchers.IO) {
        log.d("" + documentId)
        try {
            // generate payload
            val headerBytes = JWT.prepare(
                Header.default().prepare().toString().toByteArray(),
                Json().serialize(StatusEvent.DisEnrollEvent(documentId)).toByteArray(),
                keyStore.keyPair(KeyType.auth)
            ).build()

            // post disenroll event

            val body = headerBytes.toRequestBody("".toMediaTypeOrNull())
            api.sendEvent(jurisdictionId, body)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates, because the Throwable catch
            // below would otherwise swallow it.
            throw e
        } catch (e: Throwable) {
            // Any other error, whether from JWT building or from the API call, is only logged, so
            // a caller cannot tell a failure from a success.
            log.e("" + e.message, e)
        }
    }
}
