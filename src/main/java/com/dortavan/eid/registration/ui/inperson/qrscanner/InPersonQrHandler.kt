/*
 * Turns scanned in-person registration QR codes into a restored registration and a navigation
 * step. canHandle rejects codes once the device is registered or when parsing fails; handleIt
 * parses again, restores, navigates on the main dispatcher and maps any error to an INVALID
 * failure.
 */
package com.dortavan.eid.registration.ui.inperson.qrscanner

import android.content.Context
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.enrollment.registration.RegistrationState
import com.dramevik.mobileid.qrhandler.QrCode
import com.dramevik.mobileid.qrhandler.QrErrorType
import com.dramevik.mobileid.qrhandler.QrHandler
import com.dortavan.eid.activity.EMPTY
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.eid.registration.RegistrationNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InPersonQrHandler(
    private val context: Context,
    private val registrationManager: RegistrationManager,
    private val registrationNavigator: RegistrationNavigator
) :
    QrHandler() {

    private val log: Logger by LoggerFactory()

    // Value of the QR code currently being processed, used to ignore repeated scans
    private var currentQrCode = String.EMPTY

    override fun canHandle(code: QrCode): Boolean {
        if (RegistrationState.get(context) == RegistrationState.REGISTERED) {
            return false
        }
        // Parsing serves only as a check here; the parsed value is discarded, and only
        // ParseException marks a code as not handled here.
        return try {
            InPersonQrCode.parse(code)
            true
        } catch (e: InPersonQrCode.ParseException) {
            false
        }
    }

    override suspend fun handleIt(code: QrCode): QrHandler.HandleResult {
        return try {
            if (currentQrCode == code.value) {
                return QrHandler.HandleResult.NotHandled
            } else {
                currentQrCode = code.value
            }
            val inPersonQrCode = InPersonQrCode.parse(code)
            val result = registrationManager.restoreRegistration(inPersonQrCode)
            // Only navigation moves to the main dispatcher; the restore runs on the caller's
            // context.
            withContext(Dispatchers.Main) {
                registrationNavigator.navigate(result)
            }
            // Cleared after success, and again in the catch, so the same code can be scanned again
            // later.
            currentQrCode = String.EMPTY
            QrHandler.HandleResult.Success(String.EMPTY)
        } catch (e: Throwable) {
            currentQrCode = String.EMPTY
            // Only the message is logged, and a null message becomes an empty string.
            log.d(e.message ?: String.EMPTY)
            QrHandler.HandleResult.Failure(String.EMPTY, QrErrorType.INVALID)
        }
    }
}
