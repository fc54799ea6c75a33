/*
 * Checks the IPV error model. It covers looking an error up by its server code, which errors count
 * as warnings, and how a response or a failure becomes a submission result.
 */
package com.dortavan.eid.registration.ipv

import com.dortavan.eid.registration.SubmissionFailure
import com.dortavan.eid.registration.SubmissionSuccess
import com.dortavan.eid.registration.ipv.model.GlobalState
import com.dortavan.eid.registration.ipv.model.TransactionResponse
import com.dortavan.eid.registration.ipv.model.TransactionStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class IpvErrorTest {

    @Test
    fun serverCodesMapToTheirErrorsAndUnknownCodesToUnknownError() {
        assertSame(VerificationError.OTP_FAILED, IpvError.errorForCode(VerificationError.OTP_FAILED.code))
        assertSame(FabricError.FABRIC_DEVICE_MISMATCH, IpvError.errorForCode(FabricError.FABRIC_DEVICE_MISMATCH.code))
        // A code that matches no known error gives UNKNOWN_ERROR rather than null or an exception.
        assertSame(UncategorizedError.UNKNOWN_ERROR, IpvError.errorForCode("not a code"))
    }

    @Test
    fun onlyQualityNoticesAreWarnings() {
        assertTrue(DocumentError.DOCUMENT_LOW_QUALITY.isWarning())
        assertFalse(DocumentError.DOCUMENT_EXPIRED.isWarning())
        // An HttpError with status 500 is not a warning either, so isWarning answers for errors
        // that carry only a status.
        assertFalse(HttpError(500).isWarning())
    }

    @Test
    fun responsesBecomeSubmissionResults() {
        val transaction = TransactionResponse("id", TransactionStatus(GlobalState.OK))
        // The success must wrap the same TransactionResponse instance, as assertSame checks
        // identity.
        assertSame(transaction, (Response(transaction).toSubmissionResult() as SubmissionSuccess).transaction)
        val errors = listOf(TransactionFailed(GlobalState.KO))
        // The failure keeps the error list, which is compared by equality.
        assertEquals(errors, (IpvFailure(errors).toSubmissionResult() as SubmissionFailure).errors)
    }
}
