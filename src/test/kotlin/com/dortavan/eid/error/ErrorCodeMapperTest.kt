/*
 * Checks that toUiErrorCode turns registration errors and network or program exceptions into the
 * numeric codes shown to the user. Each assertion passes one throwable through the private code
 * helper and compares the integer value of the resulting UI code with a literal. -1 is the value
 * the mapping gives when it has no code for an error.
 */
package com.dortavan.eid.error

import com.dortavan.eid.registration.ipv.DocumentError
import com.dortavan.eid.registration.ipv.FabricError
import com.dortavan.eid.registration.ipv.HttpError
import com.dortavan.eid.registration.ipv.IpvException
import com.dortavan.eid.registration.ipv.TransactionFailed
import com.dortavan.eid.registration.ipv.VerificationError
import com.dortavan.eid.registration.ipv.model.GlobalState
import com.dramevik.mid.error.exception.ConnectivityException
import com.dramevik.mid.error.exception.NetworkUnavailableException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorCodeMapperTest {

    /**
     * Takes the plain integer out of the UI code, so each assertion can compare it with a literal.
     */
    private fun code(error: Throwable) = error.toUiErrorCode().value

    @Test
    fun `registration errors become the codes the error catalogue shows`() {
        assertEquals(60341, code(IpvException(DocumentError.DOCUMENT_EXPIRED)))
        assertEquals(60201, code(IpvException(VerificationError.OTP_FAILED)))
        assertEquals(60322, code(IpvException(VerificationError.LIVENESS_FAILED)))
        assertEquals(60331, code(IpvException(FabricError.FABRIC_DEVICE_MISMATCH)))
        assertEquals(60310, code(IpvException(FabricError.FABRIC_REGISTRATION_FAILED)))
        assertEquals(60302, code(IpvException(TransactionFailed(GlobalState.KO))))
        assertEquals(60332, code(IpvException(HttpError(409))))
        assertEquals(60404, code(IpvException(HttpError(404))))
        // An IpvException that carries no IPV error gets -1, the same value the unmatched
        // IOException gets in the next test.
        assertEquals(-1, code(IpvException(null)))
    }

    @Test
    fun `connection failures, time-outs and program faults each have their code`() {
        // A missing network, an unresolved host and a refused connection all share 10100. A
        // time-out gets its own code, 10118.
        assertEquals(10100, code(NetworkUnavailableException()))
        assertEquals(10100, code(UnknownHostException()))
        assertEquals(10100, code(ConnectException()))
        assertEquals(10118, code(SocketTimeoutException()))
        // ConnectivityException codes follow its HTTP status. 409 gives the same 60332 as
        // IpvException(HttpError(409)) above, and 500 gives 60500.
        assertEquals(60332, code(ConnectivityException(409)))
        assertEquals(60500, code(ConnectivityException(500)))
        assertEquals(50710, code(IllegalStateException()))
        // A plain IOException is none of the connection failures above, so it falls through to -1.
        assertEquals(-1, code(IOException()))
    }
}
