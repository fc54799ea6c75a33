package com.dortavan.eid.enums

/** Status of the holder's driver licence as the issuer reports it. */
enum class DriverLicenseStatus {
    VALID,
    SCANNED,
    EXPIRED,
    INVALID,
    INACTIVE,
    SUSPENDED,
    REVOKED,
    SURRENDERED,

    /** No status, or one this app doesn't know: nothing is shown. */
    UNKNOWN;

    companion object {
        @JvmStatic
        fun statusOf(status: String?): DriverLicenseStatus =
            values().firstOrNull { it != UNKNOWN && it.name.equals(status?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
