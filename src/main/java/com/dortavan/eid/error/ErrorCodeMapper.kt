/*
 * Turns registration errors and thrown exceptions into numeric UI error codes.
 * Throwable.toUiErrorCode unwraps an IpvException to its IpvError, and the error's subtype then
 * picks a per-type getCode. Most of those handle a few values directly and otherwise look the
 * value up in the type's errorMapping through forIpvErrorMapping, which prefixes the found key
 * with the enrollment category. HTTP statuses go through Int.getCode, which builds the code from
 * the client-error category prefix. Cases that match no branch yield ErrorCode(-1).
 */
package com.dortavan.eid.error

import com.dramevik.mid.error.code.ErrorCode
import com.dramevik.mid.error.code.ErrorCodeCategory
import com.dramevik.mid.error.exception.ConnectivityException
import com.dramevik.mid.error.exception.NetworkUnavailableException
import com.dortavan.eid.registration.ipv.BrpError
import com.dortavan.eid.registration.ipv.DocumentError
import com.dortavan.eid.registration.ipv.ExternalError
import com.dortavan.eid.registration.ipv.FabricError
import com.dortavan.eid.registration.ipv.GenericError
import com.dortavan.eid.registration.ipv.HttpError
import com.dortavan.eid.registration.ipv.IpvError
import com.dortavan.eid.registration.ipv.IpvException
import com.dortavan.eid.registration.ipv.TransactionFailed
import com.dortavan.eid.registration.ipv.TravelDocumentError
import com.dortavan.eid.registration.ipv.UncategorizedError
import com.dortavan.eid.registration.ipv.VerificationError
import com.dortavan.eid.registration.ipv.model.GlobalState
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * An HttpError maps by its status code rather than by its own type, and any IpvError subtype not
 * listed here falls to -1.
 */
fun IpvError.toUiErrorCode(): ErrorCode =
    when (this) {
        is FabricError -> getCode()
        is VerificationError -> getCode()
        is TransactionFailed -> getCode()
        is HttpError -> status.getCode()
        is GenericError -> getCode()
        is DocumentError -> getCode()
        is UncategorizedError -> getCode()
        is TravelDocumentError -> getCode()
        is BrpError -> getCode()
        is ExternalError -> getCode()
        else -> ErrorCode(-1)
    }

/**
 * Branches are tried in order, so RuntimeException only catches what the branches above missed. An
 * IpvException whose ipvError is null yields -1.
 */
fun Throwable.toUiErrorCode(): ErrorCode =
    when (this) {
        is IpvException -> this.ipvError?.toUiErrorCode() ?: ErrorCode(-1)
        is  NetworkUnavailableException ,
            is UnknownHostException ,
            is ConnectException,
            is ProtocolException -> ErrorCode(10100)
        is ConnectivityException -> this.httpCode.getCode()
        is SocketTimeoutException -> ErrorCode(10118)
        is RuntimeException -> ErrorCode(50710)
        else -> ErrorCode(-1)
    }

fun VerificationError.getCode(): ErrorCode =
    when (this) {
        VerificationError.OTP_FAILED -> ErrorCode(60201)
        else -> forIpvErrorMapping(VerificationError.errorMapping, this)
    }

fun GenericError.getCode(): ErrorCode = when (this) {
    GenericError.GENERIC_TECHNICAL_ERROR -> ErrorCode(60302)
    else -> forIpvErrorMapping(GenericError.errorMapping, this)
}

fun DocumentError.getCode(): ErrorCode = forIpvErrorMapping(DocumentError.errorMapping, this)

fun TravelDocumentError.getCode(): ErrorCode = forIpvErrorMapping(TravelDocumentError.errorMapping, this)

fun UncategorizedError.getCode(): ErrorCode = forIpvErrorMapping(UncategorizedError.errorMapping, this)

fun BrpError.getCode(): ErrorCode = forIpvErrorMapping(BrpError.errorMapping, this)

fun ExternalError.getCode(): ErrorCode = forIpvErrorMapping(ExternalError.errorMapping, this)

/**
 * Values listed here take fixed codes ahead of the shared mapping, and the rest use the key found
 * in FabricError.errorMapping.
 */
fun FabricError.getCode(): ErrorCode = when (this) {
    FabricError.FABRIC_REGISTRATION_DEMOGRAPHIC_MISMATCH -> ErrorCode(60304)
    FabricError.FABRIC_REGISTRATION_MISSING_DEMOGRAPHIC -> ErrorCode(60306)
    FabricError.FABRIC_REGISTRATION_FACE_VERIFICATION_FAILED -> ErrorCode(60307)
    FabricError.FABRIC_REGISTRATION_LICENSE_NOT_FOUND -> ErrorCode(60305)
    FabricError.FABRIC_DEVICE_MISMATCH -> ErrorCode(60331)
    FabricError.FABRIC_USER_INACTIVE -> ErrorCode(60332)
    else -> forIpvErrorMapping(FabricError.errorMapping, this)
}

/**
 * Only a KO state yields a real code, and every other state gives -1.
 */
fun TransactionFailed.getCode(): ErrorCode = when (this.state) {
    GlobalState.KO -> ErrorCode(60302)
    else -> ErrorCode(-1)
}

/**
 * For example, 409 (HTTP_CONFLICT) gives 60332. Any other status is appended to the first two
 * characters of the client-error prefix, so 404 becomes those two characters followed by 404.
 * substring throws if the prefix is shorter than two characters.
 */
fun Int.getCode(): ErrorCode =
    if (this == HttpURLConnection.HTTP_CONFLICT) ErrorCode(60332)
    else ErrorCode("${ErrorCodeCategory.HTTP_CLIENT_ERRORS.prefix.substring(0, 2)}$this".toInt())

// Finds the key mapped to the given error and prefixes it with the enrollment error category.
fun <T : IpvError> forIpvErrorMapping(map: Map<String, T>, e: T): ErrorCode =
    (map.filter { (_, v) -> v == e }.keys.firstOrNull() ?: "")
        .let { ErrorCode((ErrorCodeCategory.ENROLLMENT_ERRORS.prefix + it).toInt()) }
