package com.dramevik.mobileid.qrhandler

/**
 * Represents the QrCode object.
 * Contains the string found when detecting the QrCode
 *
 * @property value of the QrCode
 */
data class QrCode(val value: String)
