/*
 * Wraps the RealIdApi calls for one application, turning each HTTP response or thrown exception
 * into a Result and logging the outcome. Within this class only sendIdentity writes
 * applicationData.applicationId, taking it from a response header. sendSurvey, both setStatus
 * overloads and uploadDocument read that id to address their requests, so they depend on it having
 * been set first. Each method has the same shape: call the API, branch on isSuccessful, build its
 * log and failure texts at run time from key values, and turn any caught Exception into a Failure
 * carrying a number fixed for that method.
 */
package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.realid.api.RealIdApi
import com.dramevik.mobileid.realid.model.ApplicantInfo
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.model.CompletedSurvey
import com.dramevik.mobileid.realid.model.DocumentToSend
import com.dramevik.mobileid.realid.model.Status
import app.reflect.BlendDecoder
import app.reflect.CodePointReader
import app.reflect.GlyphCodec
import app.reflect.KeyBlend
import app.reflect.KeyFold
import app.reflect.KeyMask
import app.reflect.KeyOffset
import app.reflect.KeySalt
import app.reflect.KeyShift
import app.reflect.KeyStride
import app.reflect.KeyTwist
import app.reflect.MaskDecoder
import app.reflect.OffsetDecoder
import app.reflect.SaltDecoder
import app.reflect.ShiftDecoder
import app.reflect.ShiftTable
import app.reflect.StrideDecoder
import app.reflect.TwistDecoder

/**
 * Holds no state of its own besides the logger. Results flow back to callers as Result values,
 * while the application id and status are shared through the injected ApplicationData.
 */
class RealIdService(
    private val realIdApi: RealIdApi,
    private val applicationData: ApplicationData,
) {

    companion object {
        @JvmField
        val LOCATION: String = ShiftDecoder.decode("", (KeyFold.value() xor 0x6066).toShort())
    }

    /**
     * A delegated property: LoggerFactory supplies the logger through its getValue operator.
     */
    private val log by LoggerFactory()

    /**
     * Posts the applicant's identity and, on success, records the id the server returns. Callers
     * see Success(true) only when both the status code and the header check pass.
     */
    suspend fun sendIdentity(
        locationKey: String,
        applicantInfo: ApplicantInfo,
    ): Result<Boolean> {
        return try {
            val response = realIdApi.postIdentity(locationKey, applicantInfo)
            if (response.isSuccessful) {
                log.d(
                    TwistDecoder.decodeInterleaved(
                        "",
                        (KeyTwist.value() xor -11842).toShort(),
                        (KeyTwist.value() xor -18091).toShort(),
                    )
                )
                // The header name is computed at run time. The lookup yields null when the header
                // is absent, which sends control to the failure branch below.
                val applicationId = response.headers()[SaltDecoder.decode("", (KeyFold.value() xor 0x5b28).toShort())]
                if (applicationId != null) {
                    // This write is what later calls read as applicationId, so it happens only
                    // after a successful response that carries the header.
                    applicationData.applicationId = applicationId
                    Result.Success(true)
                } else {
                    // decodes the obfuscated failure text
                    val key = (KeyFold.value() xor 0x22ba).toShort().toInt()
                    // The array is sized by the source's char count, which a sequence of code
                    // points cannot exceed. The index therefore stays in range, and String(codes,
                    // 0, index) uses only the filled prefix.
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        // Each code point becomes a value through the codec chosen for it, is
                        // shifted down by 3 * key + index, and is turned back. For example, key 5
                        // at index 2 subtracts 17.
                        codes[index] = codec.toCodePoint(codec.toValue(codePoint) - (3 * key + index))
                        index++
                    }
                    // This branch uses the Failure form without a number, unlike the other failure
                    // paths in this method.
                    Result.Failure(Throwable(String(codes, 0, index)))
                }
            } else {
                // decodes the obfuscated log text
                val key = (KeyFold.value() xor 0x647c).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    // Same loop shape, but the shift is added: 2 * key + index. For example, key 4
                    // at index 1 adds 9.
                    codes[index] = codec.toCodePoint(2 * key + index + codec.toValue(codePoint))
                    index++
                }
                log.d(String(codes, 0, index))
                Result.Failure(
                    Throwable(
                        ShiftDecoder.decodePaired(
                            "",
                            (KeyFold.value() xor 0x2dd).toShort(),
                            (KeyFold.value() xor 0x4d00).toShort(),
                        )
                    ),
                    1,
                )
            }
        } catch (e: Exception) {
            // If e.message is null, string concatenation appends the text "null" rather than
            // failing.
            log.e(OffsetDecoder.decode("", (KeyShift.value() xor 0x450c).toShort()) + e.message, e)
            // Carries the caught exception and the same number, 1, as the non-success branch, so
            // callers cannot tell these two failures apart by number.
            Result.Failure(e, 1)
        }
    }

    suspend fun sendSurvey(
        locationKey: String,
        surveyData: CompletedSurvey,
    ): Result<Boolean> {
        return try {
            // Uses whatever applicationId ApplicationData currently holds; nothing here checks
            // that sendIdentity has run.
            val response = realIdApi.putSurvey(applicationData.applicationId, locationKey, surveyData)
            if (response.isSuccessful) {
                // decodes the obfuscated log text
                val key = (KeyStride.value() xor -10718).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    // Kotlin's xor is an infix function, so index xor key is evaluated before the
                    // subtraction. For example, key 6 at index 3 subtracts 5.
                    codes[index] = codec.toCodePoint(codec.toValue(codePoint) - (index xor key))
                    index++
                }
                log.d(String(codes, 0, index))
                Result.Success(true)
            } else {
                log.d(SaltDecoder.decodeShifted("", (KeyTwist.value() xor -21586).toShort()))
                // decodes the obfuscated failure text
                val key = (KeySalt.value() xor -17216).toShort().toInt()
                // Both values come from KeySalt through different masks. toShort keeps only the
                // low 16 bits and sign-extends, so 0x18000 becomes -32768.
                val offset = (KeySalt.value() xor -11482).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    // The net shift per position is key - offset + index, added to each value. For
                    // example, key 10, offset 7 at index 2 adds 5.
                    codes[index] = codec.toCodePoint(key + index + codec.toValue(codePoint) - offset)
                    index++
                }
                Result.Failure(Throwable(String(codes, 0, index)), 3)
            }
        } catch (e: Exception) {
            log.e(SaltDecoder.decodeMixed("", (KeyMask.value() xor -4896).toShort()) + e.message, e)
            Result.Failure(e, 3)
        }
    }

    /**
     * Posts a completed survey as the status payload. Unlike the Status overload, it leaves
     * applicationData.applicationStatus unchanged on success.
     */
    suspend fun setStatus(
        locationKey: String,
        surveyData: CompletedSurvey,
    ): Result<Boolean> {
        return try {
            val response = realIdApi.postStatus(applicationData.applicationId, locationKey, surveyData)
            if (response.isSuccessful) {
                log.d(ShiftDecoder.decode("", (KeyFold.value() xor 0x7a84).toShort()))
                Result.Success(true)
            } else {
                log.d(MaskDecoder.decode("", (KeyMask.value() xor -12429).toShort()))
                Result.Failure(
                    Throwable(
                        TwistDecoder.decodePaired(
                            "",
                            (KeyMask.value() xor -8141).toShort(),
                            (KeyMask.value() xor -27990).toShort(),
                        )
                    ),
                    4,
                )
            }
        } catch (e: Exception) {
            log.e(
                MaskDecoder.decodePaired(
                    "",
                    (KeyOffset.value() xor -25268).toShort(),
                    (KeyOffset.value() xor -3095).toShort(),
                ) + e.message,
                e,
            )
            Result.Failure(e, 4)
        }
    }

    /**
     * Posts an explicit Status. Local state changes only on success, so a rejected or failed post
     * keeps the previous status.
     */
    suspend fun setStatus(
        locationKey: String,
        status: Status,
    ): Result<Boolean> {
        return try {
            val response = realIdApi.postStatus(applicationData.applicationId, locationKey, status)
            if (response.isSuccessful) {
                // decodes the obfuscated log text
                val key = (KeyFold.value() xor 0x13f).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    codes[index] = codec.toCodePoint(codec.toValue(codePoint) - (2 * key + index))
                    index++
                }
                log.d(String(codes, 0, index))
                // Assigned after the server accepted the change, which keeps the stored status in
                // step with what the server has.
                applicationData.applicationStatus = status.statusType
                Result.Success(true)
            } else {
                // decodes the obfuscated log text
                val logKey = (KeyOffset.value() xor -5208).toShort().toInt()
                val logStep = (KeyOffset.value() xor -30199).toShort().toInt()
                val logCodes = IntArray("".length)
                val logReader = CodePointReader("")
                var logIndex = 0
                while (logReader.hasNext()) {
                    val codePoint = logReader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    // Evaluated as (logIndex * logStep) xor logKey, then added. For example, step
                    // 3, key 1 at index 2 gives 6 xor 1 = 7.
                    logCodes[logIndex] = codec.toCodePoint((logIndex * logStep xor logKey) + codec.toValue(codePoint))
                    logIndex++
                }
                log.d(String(logCodes, 0, logIndex))
                // decodes the obfuscated failure text
                val failureKey = (KeyTwist.value() xor -26701).toShort().toInt()
                val failureCodes = IntArray("".length)
                val failureReader = CodePointReader("")
                var failureIndex = 0
                while (failureReader.hasNext()) {
                    val codePoint = failureReader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    // The position is xored into the key rather than added. For example, key 4 at
                    // index 1 adds 5, and at index 4 adds 0.
                    failureCodes[failureIndex] = codec.toCodePoint((failureKey xor failureIndex) + codec.toValue(codePoint))
                    failureIndex++
                }
                Result.Failure(Throwable(String(failureCodes, 0, failureIndex)), 4)
            }
        } catch (e: Exception) {
            // decodes the obfuscated log prefix
            val key = (KeyStride.value() xor -9360).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.of(codePoint)
                // The same shift rule as in sendIdentity's missing-header branch, but keyed from
                // KeyStride.
                codes[index] = codec.toCodePoint(codec.toValue(codePoint) - (3 * key + index))
                index++
            }
            log.e(String(codes, 0, index) + e.message, e)
            // Both setStatus overloads use 4 on every failure path, so the number does not tell
            // the overloads apart.
            Result.Failure(e, 4)
        }
    }

    suspend fun uploadDocument(
        locationKey: String,
        documentToSend: DocumentToSend,
    ): Result<Boolean> {
        return try {
            val response = realIdApi.putDocument(applicationData.applicationId, locationKey, documentToSend)
            if (response.isSuccessful) {
                // decodes the obfuscated log text
                val key = (KeyBlend.value() xor 0x2e23).toShort().toInt()
                val step = (KeyBlend.value() xor 0x2867).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    // Subtracts (index * step) xor key. For example, step 2, key 3 at index 2
                    // subtracts 4 xor 3 = 7.
                    codes[index] = codec.toCodePoint(codec.toValue(codePoint) - (index * step xor key))
                    index++
                }
                log.d(String(codes, 0, index))
                Result.Success(true)
            } else {
                // decodes the obfuscated log text
                val key = (KeyFold.value() xor 0x3d75).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    val table = ShiftTable.keys
                    // The table index wraps with the modulo, so a four-entry table is reused from
                    // entry 1 at index 5. An empty table would throw here, and the catch below
                    // would turn that into Failure(e, 2).
                    val tableKey = table[index % table.size].toInt()
                    // The shift mixes the running key + index with the table entry. For example,
                    // key 2, index 1 and table entry 5 subtract 3 xor 5 = 6.
                    codes[index] = codec.toCodePoint(codec.toValue(codePoint) - ((key + index) xor tableKey))
                    index++
                }
                log.d(String(codes, 0, index))
                Result.Failure(
                    Throwable(
                        StrideDecoder.decodePaired(
                            "",
                            (KeyFold.value() xor 0x66fc).toShort(),
                            (KeyFold.value() xor 0x74ca).toShort(),
                        )
                    ),
                    2,
                )
            }
        } catch (e: Exception) {
            log.e(BlendDecoder.decode("", (KeyTwist.value() xor -21979).toShort()) + e.message, e)
            // Number 2 matches this method's non-success branch, separating upload failures from
            // those of the other calls.
            Result.Failure(e, 2)
        }
    }
}
