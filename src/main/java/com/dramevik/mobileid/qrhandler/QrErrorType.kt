package com.dramevik.mobileid.qrhandler

/** Why a scanned QR code was refused. */
enum class QrErrorType {
    /** The code could be read but its content is not what the handler expects. */
    BROKEN_QR,

    /** The code was understood but the request it carries failed. */
    INVALID,

    /** No handler takes this code. */
    UNSUPPORTED
}
