/*
 * Submits identity-verification data through a ConvertingTransactionApi and turns the
 * transaction's global state into an IpvResponse. submitData passes API failures through unchanged
 * and sends a successful reply to handleCorrectResponse. That method returns at once for
 * EXPECTING_INPUT or OK and builds an IpvFailure for other end states. For PROCESSING, or if any
 * exception is thrown, it hands over to retryUntilCorrectStatus, which keeps fetching the
 * transaction through getState() until the state leaves PROCESSING, so submitData can block the
 * calling thread.
 */
package com.dortavan.eid.registration.ipv.transaction

import com.dramevik.mobileid.common.log.Log
import com.dortavan.eid.registration.ipv.IpvError
import com.dortavan.eid.registration.ipv.IpvFailure
import com.dortavan.eid.registration.ipv.IpvResponse
import com.dortavan.eid.registration.ipv.Response
import com.dortavan.eid.registration.ipv.TransactionFailed
import com.dortavan.eid.registration.ipv.UncategorizedError
import com.dortavan.eid.registration.ipv.isWarning
import com.dortavan.eid.registration.ipv.model.GlobalState
import com.dortavan.eid.registration.ipv.model.TransactionResponse
import com.dortavan.eid.registration.ipv.submission.IpvSubmission
import app.reflect.Mz
import app.reflect.OA
import app.reflect.UA
import app.reflect.pW
import app.reflect.uX

class TransactionIpv(private val transactionApi: ConvertingTransactionApi) {

    companion object {
        /**
         * Pause between polls while the transaction is PROCESSING: one second.
         */
        const val RETRY_PERIOD_MILLIS = 1000L
    }

    /**
     * Returns null if the response, its status or the global state is null; the retry loop treats
     * that as an unknown error.
     */
    private fun getState(response: TransactionResponse?): GlobalState? = response?.status?.global

    /**
     * Only called from submitData with the response the API returned for the submission.
     */
    private fun handleCorrectResponse(response: TransactionResponse): IpvResponse {
        return try {
            when (val state = response.status.global) {
                GlobalState.EXPECTING_INPUT, GlobalState.OK -> {
                    Response(response)
                }

                GlobalState.PROCESSING -> {
                    retryUntilCorrectStatus { getState() }
                }

                else -> {
                    val pz = UA.pz()
                    val prefix = pW.Xz("", ((pz or 0x4bd1) and (pz.inv() or 19409.inv())).toShort())
                    // The failing state is appended to the logged line so it can be seen next to
                    // the returned failure.
                    Log.e("$prefix$state")
                    IpvFailure(
                        buildList<IpvError> {
                            // Here the TransactionFailed entry comes first; the retry path adds it
                            // after the response errors.
                            add(TransactionFailed(state))
                            addAll(responseToError(response))
                        }
                    )
                }
            }
        } catch (_: Exception) {
            // Any exception while reading the state or building the result falls back to polling
            // instead of propagating.
            retryUntilCorrectStatus { getState() }
        }
    }

    /**
     * Flattens every error list in the status map, maps each code to an IpvError and drops
     * warnings. For example, {a: [w, e1], b: [e2]} with w a warning gives [e1, e2]. A null
     * response, status or map gives [UNKNOWN_ERROR], but an empty map gives an empty list.
     */
    private fun responseToError(response: TransactionResponse?): List<IpvError> {
        return response?.status?.errors?.values?.flatten()?.map { err ->
            IpvError.errorForCode(err.code)
        }?.filterNot { it.isWarning() } ?: return listOf(UncategorizedError.UNKNOWN_ERROR)
    }

    /**
     * The loop ends only on a non-PROCESSING state or an exception thrown by function.
     */
    private fun retryUntilCorrectStatus(function: () -> TransactionResponse?): IpvResponse {
        while (true) {
            val pz = UA.pz()
            val seed = (32187.inv() and pz or (pz.inv() and 0x7dbb)).toShort()
            val codes = IntArray("".length)
            val reader = Mz("")
            var index = 0
            while (reader.dz()) {
                val raw = reader.Fz()
                val transform = uX.zz(raw)
                val value = transform.Gz(raw)
                val table = OA.pz
                val key = table[index % table.size].toInt()
                val shift = seed + seed + index
                codes[index] = transform.lz((key xor shift) + value)
                index++
            }
            // An info line is logged on every pass, before the transaction is fetched.
            Log.i(String(codes, 0, index))
            val response = function()
            when (val state = getState(response)) {
                null ->
                    return IpvFailure(
                        listOf(UncategorizedError.UNKNOWN_ERROR)
                    )

                // response is non-null here, because a non-null state can only come from a
                // non-null response.
                GlobalState.EXPECTING_INPUT, GlobalState.OK -> return Response(
                    response!!
                )

                GlobalState.PROCESSING ->
                    Thread.sleep(RETRY_PERIOD_MILLIS)

                else -> return IpvFailure(
                    buildList<IpvError> {
                        addAll(responseToError(response))
                        add(TransactionFailed(state))
                    }
                )
            }
        }
    }

    /**
     * Each call fetches the transaction anew; handleCorrectResponse passes this method as the
     * polling function.
     */
    fun getState(): TransactionResponse? {
        return transactionApi.getTransaction()
    }

    val isInProgress: Boolean
        get() = transactionApi.isInProgress()

    /**
     * A Response may block in the retry loop; an IpvFailure from the API is returned as is.
     */
    fun submitData(submission: IpvSubmission): IpvResponse {
        return when (val res = transactionApi.submitData(submission)) {
            is Response -> {
                handleCorrectResponse(res.transactionResponse)
            }

            is IpvFailure -> {
                res
            }
        }
    }

    /**
     * Delegates cleanup to the API.
     */
    fun destroy() {
        transactionApi.destroy()
    }
}
