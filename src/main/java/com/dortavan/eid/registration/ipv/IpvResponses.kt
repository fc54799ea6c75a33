package com.dortavan.eid.registration.ipv

import com.dortavan.eid.registration.SubmissionFailure
import com.dortavan.eid.registration.SubmissionResult
import com.dortavan.eid.registration.SubmissionSuccess
import com.dortavan.eid.registration.ipv.model.TransactionResponse

/** The server took the submission; [transactionResponse] is the transaction's state after it. */
class Response(val transactionResponse: TransactionResponse) : IpvResponse() {
    override fun toSubmissionResult(): SubmissionResult = SubmissionSuccess(transactionResponse)
}

/** The submission failed for [errors]. */
class IpvFailure(val errors: List<IpvError>) : IpvResponse() {
    override fun toSubmissionResult(): SubmissionResult = SubmissionFailure(errors)
}
