/*
 * Binds a TransactionApi to one access token and one transaction id, so that callers can fetch the
 * transaction, check whether it is in progress and forward submissions without passing
 * credentials. Every network call goes through Retrofit's execute(), which blocks the calling
 * thread. getTransaction retries once after a 404 by clearing the id's cache and fetching again,
 * and destroy clears the same cache. When transactionId.value is null, no request is made: reads
 * yield null and submitData throws.
 */
package com.dortavan.eid.registration.ipv.transaction

import com.dramevik.mobileid.common.log.Log
import com.dortavan.eid.registration.AccessToken
import com.dortavan.eid.registration.TransactionId
import com.dortavan.eid.registration.ipv.IpvResponse
import com.dortavan.eid.registration.ipv.model.TransactionResponse
import com.dortavan.eid.registration.ipv.submission.IpvSubmission
import java.net.HttpURLConnection
import app.reflect.CharReader
import reflect.KeyTable
import app.reflect.MersenneRandom
import app.reflect.MixRandom
import app.reflect.RandomBits
import app.reflect.ReflectiveCipherHelper
import app.reflect.StateMixer
import reflect.TextDecoder
import app.reflect.Transform
import retrofit2.Response

class ConvertingTransactionApi(
    private val transactionApi: TransactionApi,
    private val accessToken: AccessToken,
    private val transactionId: TransactionId
) {
    /**
     * A null response or a non-2xx code yields null; otherwise the parsed body is returned.
     */
    private fun <T> getBodyIfSuccessful(response: Response<T>?): T? {
        return if (response?.isSuccessful == true) response.body() else null
    }

    private fun getTransactionState(): Response<TransactionResponse>? {
        // Decodes the protected log message character by character
        val key = (MersenneRandom.seed() xor -6411).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val transform = Transform.of(code)
            val table = KeyTable.keys
            codes[index] = transform.fromInt(transform.toInt(code) - (table[index % table.size].toInt() xor (key + index)))
            index++
        }
        Log.i(String(codes, 0, index))
        // Returns the raw Response for any status code and leaves its meaning to callers; the
        // result is null only when transactionId.value is null.
        return transactionId.value?.let {
            transactionApi.getTransaction(
                accessToken.asHeader(),
                transactionId = it
            ).execute()
        }?.also {
            val seed = RandomBits.seed()
            Log.i(
                ReflectiveCipherHelper.decode(
                    "",
                    (seed xor 0x4513).toShort(),
                    (RandomBits.seed() xor 0x2b14).toShort()
                ) + it
            )
        }
    }

    /**
     * Only clears the id's cache, and the instance stays usable afterwards.
     */
    fun destroy() {
        transactionId.clearCache()
    }

    /**
     * Example: a 404 on the first fetch clears the cached id and triggers one more fetch; if that
     * fetch also returns 404, the method returns null instead of retrying again.
     */
    fun getTransaction(): TransactionResponse? {
        var transactionState = getTransactionState()
        // Check for 404, if you get 404, clear the transactionId and retry
        if (transactionState?.code() == HttpURLConnection.HTTP_NOT_FOUND) {
            // Decodes the protected log message character by character
            val key = (MixRandom.seed() xor -8617).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val transform = Transform.of(code)
                codes[index] = transform.fromInt(transform.toInt(code) - (key xor index))
                index++
            }
            Log.e(String(codes, 0, index))
            transactionId.clearCache()
            transactionState = getTransactionState()
        }
        return getBodyIfSuccessful(transactionState)
    }

    fun isInProgress(): Boolean {
        // Makes no request unless an id is already cached, and only an exact HTTP 200 counts, so a
        // 404, any other 2xx code or a null response all return false.
        if (transactionId.isCached) {
            val response: Response<TransactionResponse>? = getTransactionState()
            when (response?.code()) {
                HttpURLConnection.HTTP_OK /*200*/ -> {
                    return true
                }
            }
        }
        return false
    }

    fun submitData(ipvSubmission: IpvSubmission): IpvResponse {
        // Decodes the protected log message character by character
        val offset = (StateMixer.seed() xor -22851).toShort().toInt()
        val shift = (StateMixer.seed() xor 0x4051).inv().toShort().toInt()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val transform = Transform.of(code)
            codes[index] = transform.fromInt(offset + index + transform.toInt(code) - shift)
            index++
        }
        Log.i(String(codes, 0, index) + ipvSubmission)
        // The transaction id value is passed to submit as its submissionUrlSuffix argument.
        val response = transactionId.value?.let { transactionId ->
            ipvSubmission.submit(transactionId, accessToken.asHeader())
        }
        // A missing id or a null result from submit throws IllegalStateException through error().
        return response ?: error(TextDecoder.decode("", (StateMixer.seed() xor -3461).toShort()))
    }
}
