/*
 * Handles QR codes whose claims type is OxPush: canHandle selects them, and handleIt parses the
 * code value into a request, creates claims for the current user and maps the outcome to a handler
 * result. A value that cannot be parsed gives BROKEN_QR, and a failed claims creation gives
 * INVALID.
 */
package com.dramevik.mid.claims

import com.dramevik.mid.claims.service.Claims
import com.dramevik.mid.claims.utils.ClaimsType
import com.dramevik.mid.claims.utils.getClaimsType
import com.dramevik.mid.claims.utils.getOxPush2Request
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.qrhandler.QrCode
import com.dramevik.mobileid.qrhandler.QrErrorType
import com.dramevik.mobileid.qrhandler.QrHandler

import app.reflect.GeneratedMarker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@GeneratedMarker
class ClaimsQrHandler(
    private val claims: Claims,
    private val settings: Settings
) : QrHandler() {

    private val log by LoggerFactory()

    override fun canHandle(code: QrCode): Boolean {
        return code.getClaimsType() == ClaimsType.OxPush
    }

    override suspend fun handleIt(code: QrCode): QrHandler.HandleResult {
        val message = ""

        log.d("" + code.value)

        // A null parse result means the value holds no usable request, so claims.create is never
        // called for it.
        return when (val request = code.value.getOxPush2Request()) {
            null -> QrHandler.HandleResult.Failure(message, QrErrorType.BROKEN_QR)
            else -> {
                // The claims.create call runs inside withContext(Dispatchers.IO), which moves that
                // work off the caller's dispatcher until it returns.
                val result = withContext(Dispatchers.IO) {
                    claims.create(request, settings.user.userId, true)
                }

                when (result) {
                    is Result.Success -> QrHandler.HandleResult.Success("")
                    is Result.Failure -> QrHandler.HandleResult.Failure(message, QrErrorType.INVALID)
                }
            }
        }
    }
}
