/*
 * Describes what went wrong in an IPV transaction and turns the server's string codes into typed
 * errors. Each enum covers one range of codes and builds a code-to-constant map. errorForCode
 * searches those maps in a fixed order, and isWarning separates the two low-quality errors from
 * real failures. IpvException carries any of these errors up the call chain.
 */
package com.dortavan.eid.registration.ipv

import com.dortavan.eid.registration.ipv.model.GlobalState

/**
 * An error of an IPV transaction: one the server reports by its code, a failed HTTP call or a
 * transaction that ended in a failed state.
 */
interface IpvError {
    companion object {
        /**
         * This is a getter, so the list is rebuilt on each read. The codes shown are distinct
         * across enums, so order would only matter for a repeated code. For example, "42" resolves
         * to DocumentError.DOCUMENT_UNREADABLE, while "abc" matches no map and falls back to
         * UNKNOWN_ERROR.
         */
        private val mappings: List<Map<String, IpvError>>
            get() = listOf(
                FabricError.errorMapping,
                VerificationError.errorMapping,
                GenericError.errorMapping,
                DocumentError.errorMapping,
                TravelDocumentError.errorMapping,
                BrpError.errorMapping,
                ExternalError.errorMapping,
                UncategorizedError.errorMapping,
            )

        /** The error the server means by [code]; [UncategorizedError.UNKNOWN_ERROR] for a code it is not known by. */
        fun errorForCode(code: String): IpvError =
            mappings.firstNotNullOfOrNull { it[code] } ?: UncategorizedError.UNKNOWN_ERROR
    }
}

/** Errors that the server reports without the transaction failing. */
private val warnings: Set<IpvError> = setOf(
    DocumentError.DOCUMENT_LOW_QUALITY,
    TravelDocumentError.TRAVEL_DOCUMENT_LOW_QUALITY,
)

/**
 * True only for DOCUMENT_LOW_QUALITY ("44") and TRAVEL_DOCUMENT_LOW_QUALITY ("53"); HTTP errors
 * and failed transactions are never warnings.
 */
fun IpvError.isWarning(): Boolean = this in warnings

/**
 * code holds the HTTP status of the failed call, and status returns the same number.
 */
data class HttpError(val code: Int) : IpvError {
    val status: Int get() = code
}

data class TransactionFailed(val state: GlobalState) : IpvError

/**
 * The message is the error's toString, such as "DOCUMENT_EXPIRED" for an enum constant or
 * "HttpError(code=401)" for the data class. It is null when no error is given.
 */
class IpvException(val ipvError: IpvError?) : Exception(ipvError?.toString())

/**
 * Codes within one enum must be unique, because associateBy keeps only the last constant for a
 * repeated key.
 */
enum class FabricError(val code: String) : IpvError {
    FABRIC_REGISTRATION_FAILED("10"),
    FABRIC_REGISTRATION_DEMOGRAPHIC_MISMATCH("11"),
    FABRIC_REGISTRATION_MISSING_DEMOGRAPHIC("12"),
    FABRIC_REGISTRATION_FACE_VERIFICATION_FAILED("13"),
    FABRIC_REGISTRATION_LICENSE_NOT_FOUND("14"),
    FABRIC_DEVICE_MISMATCH("15"),
    FABRIC_USER_INACTIVE("16");

    companion object {
        val errorMapping: Map<String, FabricError> = values().associateBy { it.code }
    }
}

enum class VerificationError(val code: String) : IpvError {
    OTP_FAILED("20"),
    FACE_MATCHING_FAILED("21"),
    LIVENESS_FAILED("22"),
    FINGERPRINT_VERIFICATION_FAILED("23");

    companion object {
        val errorMapping: Map<String, VerificationError> = values().associateBy { it.code }
    }
}

enum class GenericError(val code: String) : IpvError {
    GENERIC_TECHNICAL_ERROR("30"),
    INVALID_INPUT("31"),
    TRANSACTION_EXPIRED("32");

    companion object {
        val errorMapping: Map<String, GenericError> = values().associateBy { it.code }
    }
}

enum class DocumentError(val code: String) : IpvError {
    DOCUMENT_NOT_SUPPORTED("40"),
    DOCUMENT_EXPIRED("41"),
    DOCUMENT_UNREADABLE("42"),
    DOCUMENT_AUTHENTICATION_FAILED("43"),
    DOCUMENT_LOW_QUALITY("44");

    companion object {
        val errorMapping: Map<String, DocumentError> = values().associateBy { it.code }
    }
}

enum class TravelDocumentError(val code: String) : IpvError {
    TRAVEL_DOCUMENT_NOT_SUPPORTED("50"),
    TRAVEL_DOCUMENT_EXPIRED("51"),
    TRAVEL_DOCUMENT_CHIP_UNREADABLE("52"),
    TRAVEL_DOCUMENT_LOW_QUALITY("53");

    companion object {
        val errorMapping: Map<String, TravelDocumentError> = values().associateBy { it.code }
    }
}

enum class BrpError(val code: String) : IpvError {
    BRP_PERSON_NOT_FOUND("60"),
    BRP_DATA_MISMATCH("61");

    companion object {
        val errorMapping: Map<String, BrpError> = values().associateBy { it.code }
    }
}

enum class ExternalError(val code: String) : IpvError {
    EXTERNAL_SERVICE_UNAVAILABLE("70"),
    EXTERNAL_SERVICE_REJECTED("71");

    companion object {
        val errorMapping: Map<String, ExternalError> = values().associateBy { it.code }
    }
}

enum class UncategorizedError(val code: String) : IpvError {
    UNKNOWN_ERROR("99");

    companion object {
        val errorMapping: Map<String, UncategorizedError> = values().associateBy { it.code }
    }
}
