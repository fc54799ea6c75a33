package com.dramevik.mobileid.qrhandler

/** Handles the QR codes of one kind (claims requests, in-person enrollment...). */
abstract class QrHandler {

    abstract fun canHandle(code: QrCode): Boolean

    abstract suspend fun handleIt(code: QrCode): HandleResult

    sealed class HandleResult {
        data class Success(val message: String) : HandleResult()

        data class Failure(val message: String, val type: QrErrorType) : HandleResult()

        /** The code was left alone (e.g. the same code is already being handled). */
        object NotHandled : HandleResult()
    }
}
