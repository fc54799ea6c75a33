/*
 * Holds a submission's two outcomes: the transaction after it succeeded, or the errors it failed
 * with.
 */
package com.dortavan.eid.registration

import com.dortavan.eid.registration.ipv.IpvError
import com.dortavan.eid.registration.ipv.model.TransactionResponse

class SubmissionSuccess(val transaction: TransactionResponse) : SubmissionResult()

class SubmissionFailure(val errors: List<IpvError>) : SubmissionResult()
