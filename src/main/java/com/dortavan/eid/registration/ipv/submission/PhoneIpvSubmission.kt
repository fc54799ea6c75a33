/*
 * Submits a phone number for a transaction's identity verification through the provider's phone
 * API, as an IpvSubmission. The data getter builds a one-entry map that pairs a key computed at
 * runtime with phoneNumber. submit sends that map with the transaction ID and authorization
 * header, then turns the HTTP result into a Response or an IpvFailure.
 */
package com.dortavan.eid.registration.ipv.submission

import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.MersenneRandom
import app.reflect.Transform
import com.dortavan.eid.registration.ipv.HttpError
import com.dortavan.eid.registration.ipv.IpvFailure
import com.dortavan.eid.registration.ipv.IpvResponse
import com.dortavan.eid.registration.ipv.Response
import com.dortavan.eid.registration.ipv.model.TransactionResponse

@GeneratedMarker
class PhoneIpvSubmission(
    provider: IpvSubmissionApiProvider,
    val phoneNumber: String
) : IpvSubmission {
    /**
     * Recomputed on every access, drawing a fresh seed each time.
     */
    override val data: Map<String, String>
        get() {
            // The map key is decoded at runtime from an obfuscated literal.
            val seed = MersenneRandom.next()
            // Equivalent to seed xor -11035, narrowed to a Short.
            val key = ((seed or -11035) and (seed.inv() or 11034)).toShort()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val transform = Transform.of(code)
                // Each code is shifted down by key plus its position before re-encoding.
                codes[index] = transform.encode(transform.decode(code) - (key + index))
                index++
            }
            return mapOf(
                String(codes, 0, index) to phoneNumber,
            )
        }

    val api = provider.phoneSubmissionApi

    /**
     * Submit IPV information.
     *
     * @param transactionId The transaction ID.
     * @param authorization The authorization header value.
     *
     * @return A [Response] containing [TransactionResponse] upon successful submission, otherwise [IpvFailure].
     */
    override fun submit(
        transactionId: String,
        authorization: String
    ): IpvResponse {
        // execute() runs the call synchronously, blocking the calling thread.
        val response =
            api
                .submitPhone(transactionId, authorization, data)
                .execute()
        // Retrofit leaves body() null for non-2xx responses, so that path becomes a failure.
        return if (response.body() != null) {
            val id = TransactionResponse(transactionId, response.body()!!)
            Response(id)
        } else {
            IpvFailure(listOf(HttpError(code = response.code())))
        }
    }
}
