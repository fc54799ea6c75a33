package com.dortavan.eid.scanner

import com.dramevik.mobileid.qrhandler.QrCode
import com.dramevik.mobileid.qrhandler.QrHandler

/** The QR handlers of the app (claims requests, in-person enrollment); picks the one a scanned code is for. */
class QrHandlersRegistry(val handlers: Set<QrHandler>) {

    /** The first handler that can handle [code], or null when the code is for none of them. */
    fun handlerFor(code: QrCode): QrHandler? = handlers.firstOrNull { it.canHandle(code) }
}
