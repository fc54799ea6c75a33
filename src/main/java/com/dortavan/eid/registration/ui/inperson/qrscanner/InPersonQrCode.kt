/*
 * Turns a scanned QR value into a transaction id, access token, URL and one-time code. Any value
 * that does not fit is rejected with ParseException. The companion's parse splits the value on a
 * decoded separator and reads each part by its fixed index. It checks the parts in this order:
 * part count, token, OTP, UUID, then URL. toString prints the fields in the order they are
 * declared, each with a label.
 */
package com.dortavan.eid.registration.ui.inperson.qrscanner

import com.dramevik.mobileid.qrhandler.QrCode
import com.dortavan.eid.utils.isDigitsOnly
import java.net.URI
import java.net.URL
import java.util.UUID
import app.reflect.EW
import app.reflect.FQ
import app.reflect.JW
import app.reflect.LW
import app.reflect.Mz
import app.reflect.OA
import app.reflect.Rz
import app.reflect.UA
import app.reflect.dW
import app.reflect.kX
import app.reflect.lX
import app.reflect.pW
import app.reflect.qW
import app.reflect.uX
import app.reflect.ue
import app.reflect.wQ

internal data class InPersonQrCode(
    val transactionId: UUID,
    val accessToken: String,
    val url: URI,
    val otp: String
) {
    /**
     * Because it extends IllegalArgumentException, callers that catch that type also catch parse
     * failures. The message is a fixed prefix followed by the detail text.
     */
    class ParseException(message: String) : IllegalArgumentException(
        EW.dz("", (lX.pz() xor -26088).toShort(), (lX.pz() xor 0xfffff06a.toInt()).toShort()) + message
    )

    companion object {
        @JvmField
        val DELIMITER: String = JW.zz("", (wQ.pz() xor -23395).toShort())
        /**
         * parse accepts exactly this many parts. The index constants below say which part is
         * which.
         */
        const val IN_PERSON_CODE_LENGTH = 4
        const val TRANSACTION_ID_INDEX = 0
        const val ACCESS_TOKEN_INDEX = 1
        const val URL_INDEX = 2
        const val OTP_INDEX = 3

        /**
         * The value goes through java.net.URL first, so a string that URL cannot parse throws
         * there. parse catches that and rethrows it as a ParseException.
         */
        private fun parseUrl(urlString: String): URI =
            URI.create(URL(urlString).toString())

        /**
         * The part count is checked first, so reading split[0..3] afterwards cannot go out of
         * range.
         */
        fun parse(qrCode: QrCode): InPersonQrCode {
            val qrValue = qrCode.value
            // Decodes the separator between the parts of the QR value.
            val delimiterMask = (ue.pz() xor -6280).toShort()
            val delimiterStep = (ue.pz() xor -10925).toShort()
            val delimiterCodes = IntArray("".length)
            val delimiterReader = Mz("")
            var delimiterLength = 0
            while (delimiterReader.dz()) {
                val codeUnit = delimiterReader.Fz()
                val transform = uX.zz(codeUnit)
                val code = transform.Gz(codeUnit)
                val keyTable = OA.pz
                // The table index wraps around modulo its size, while the offset keeps growing
                // with each position.
                val tableValue = keyTable[delimiterLength % keyTable.size]
                val offset = delimiterLength * delimiterStep
                delimiterCodes[delimiterLength] = transform.lz(code - (tableValue.toInt() xor (offset + delimiterMask)))
                delimiterLength++
            }
            // Kotlin's split treats this argument as literal text, not a regex. Three separators
            // give four parts, and an extra trailing separator adds an empty fifth part.
            val split = qrValue.split(String(delimiterCodes, 0, delimiterLength))
            // A value with five or more parts is rejected, not trimmed to four, and so is one with
            // fewer. The message reports the count found.
            if (split.size != IN_PERSON_CODE_LENGTH) {
                throw ParseException(
                    JW.fz("", (kX.pz() xor -27272).toShort(), (kX.pz() xor 0xffffdc8f.toInt()).toShort()) +
                        split.size + ""
                )
            }
            // The only check on the token is that it is not empty. Its content is not checked.
            if (split[ACCESS_TOKEN_INDEX].isEmpty()) {
                throw ParseException(LW.gz("", (FQ.pz() xor -12549).toShort()) + split[ACCESS_TOKEN_INDEX] + "")
            }
            val otp = split[OTP_INDEX]
            // The explicit isEmpty check rejects an empty OTP whatever isDigitsOnly returns for
            // empty input.
            if (otp.isEmpty() || otp.isDigitsOnly().not()) {
                throw ParseException(pW.Xz("", (kX.pz() xor 0xffff8247.toInt()).toShort()) + otp + "")
            }

            val transactionIdString = split[TRANSACTION_ID_INDEX]
            val transactionId = try {
                // UUID.fromString throws on malformed text. Catching Exception turns that into a
                // ParseException that carries the raw text.
                UUID.fromString(transactionIdString)
            } catch (threwE: Exception) {
                // Decodes the message prefix.
                val base = (FQ.pz() xor 0xfffffac6.toInt()).toShort()
                val step = (FQ.pz() xor 0xffffb93b.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = Mz("")
                var length = 0
                while (reader.dz()) {
                    val codeUnit = reader.Fz()
                    val transform = uX.zz(codeUnit)
                    // Each code unit is shifted by an amount that depends on its position in the
                    // string.
                    codes[length] = transform.lz(transform.Gz(codeUnit) - (base + length) + step)
                    length++
                }
                throw ParseException(String(codes, 0, length) + transactionIdString + ')')
            }

            val suffix = EW.qz("", (FQ.pz() xor 0xfffffa35.toInt()).toShort())
            val suffixExtension = qW.pz("", (FQ.pz() xor -815).toShort())
            val urlString = try {
                // removeSuffix removes at most one occurrence, and only when the string ends with
                // it. The shorter suffix is removed first, then the longer one.
                val longSuffix = suffix + suffixExtension
                val urlString = split[URL_INDEX]
                    .removeSuffix(suffix)
                    .removeSuffix(longSuffix)
                parseUrl(urlString)
            } catch (threwE: Exception) {
                // Decodes the message prefix.
                val seed = (Rz.pz() xor 0x2d10).toShort()
                val codes = IntArray("".length)
                val reader = Mz("")
                var length = 0
                while (reader.dz()) {
                    val codeUnit = reader.Fz()
                    val transform = uX.zz(codeUnit)
                    val code = transform.Gz(codeUnit)
                    // The seed is added three times, plus the current position.
                    codes[length] = transform.lz(seed + seed + seed + length + code)
                    length++
                }
                throw ParseException(String(codes, 0, length) + split[URL_INDEX])
            }
            // The URL is stored as the parsed URI. The token and OTP are kept exactly as they were
            // split.
            return InPersonQrCode(
                transactionId,
                split[ACCESS_TOKEN_INDEX],
                urlString,
                split[OTP_INDEX],
            )
        }
    }

    /**
     * The output has every field, the access token included, and ends with ')'.
     */
    override fun toString(): String = buildString {
        append(qW.pz("", (ue.pz() xor -12417).toShort()))
        append(transactionId)
        append(dW.Wz("", (FQ.pz() xor -20351).toShort(), (FQ.pz() xor 0xffffa0f2.toInt()).toShort()))
        append(accessToken)
        append(qW.mz("", (UA.pz() xor 0x75f4).toShort()))
        append(url)
        // Decodes the label placed before the OTP.
        val base = (lX.pz() xor -14112).toShort()
        val step = (lX.pz() xor 0xffffc5ac.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = Mz("")
        var length = 0
        while (reader.dz()) {
            val codeUnit = reader.Fz()
            val transform = uX.zz(codeUnit)
            codes[length] = transform.lz(transform.Gz(codeUnit) - (base + length) + step)
            length++
        }
        append(String(codes, 0, length))
        append(otp)
        append(')')
    }
}
