/*
 * Posts a map of fields to one named input of an IPV transaction, and turns the reply into a
 * response or into a failure carrying the HTTP code.
 */
package com.dortavan.eid.registration.ipv.submission

import com.dortavan.eid.registration.ipv.HttpError
import com.dortavan.eid.registration.ipv.IpvFailure
import com.dortavan.eid.registration.ipv.IpvResponse
import com.dortavan.eid.registration.ipv.transaction.TransactionApi

/** Sends the fields [data] as the transaction's input [input] (transactions/{id}/{input}). */
class FieldsIpvSubmission(
    private val api: TransactionApi,
    private val input: String,
    override val data: Map<String, String>,
) : IpvSubmission {

    override fun submit(transactionId: String, authorization: String): IpvResponse {
        // Runs the call synchronously on the calling thread, on the path
        // "<transactionId>/<input>", for example "t42/email".
        val response = api.submitDataTransactionResponse("$transactionId/$input", authorization, data).execute()
        // A successful reply with no body also ends as an IpvFailure with its HTTP code, for
        // example 204.
        return IpvSubmission.getBodyIfSuccessful(response) ?: IpvFailure(listOf(HttpError(response.code())))
    }

    override fun toString(): String = "FieldsIpvSubmission($input)"
}
