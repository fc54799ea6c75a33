package com.dortavan.eid.registration.ipv.submission

import com.dortavan.eid.registration.ipv.IpvResponse
import com.dortavan.eid.registration.ipv.Response
import com.dortavan.eid.registration.ipv.model.TransactionResponse

/** Data sent to an IPV transaction. */
interface IpvSubmission {
    /** The fields sent. */
    val data: Map<String, String>

    /** Sends [data] to the transaction [transactionId] with the [authorization] header. */
    fun submit(transactionId: String, authorization: String): IpvResponse?

    companion object {
        fun getBodyIfSuccessful(response: retrofit2.Response<TransactionResponse>): IpvResponse? =
            if (response.isSuccessful) response.body()?.let { Response(it) } else null
    }
}
