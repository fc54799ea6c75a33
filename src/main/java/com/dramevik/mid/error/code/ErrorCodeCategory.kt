package com.dramevik.mid.error.code

/**
 * The groups of error codes, each known by the leading digits of its codes.
 *
 * @property prefix the leading digits of the codes of the group
 */
enum class ErrorCodeCategory(val prefix: String) {
    NETWORK_ERRORS("101"),
    SYSTEM_ERRORS("501"),
    PDF417_SCANNER("5018"),
    SELFIE_ERRORS("502"),
    LICENSE_ERRORS("507"),
    PUSH_ERRORS("509"),
    PHONE_BINDING_ERRORS("602"),
    ENROLLMENT_ERRORS("603"),
    HTTP_CLIENT_ERRORS("604"),
    SECURE_STORAGE_ERRORS("700"),
    BIOMETRIC_ERRORS("701"),
    UNKNOWN("");

    /** The first code of the group, standing for all its codes that have no entry of their own. */
    val baseCode: ErrorCode
        get() = if (prefix.isEmpty()) ErrorCode(-1) else ErrorCode(prefix.padEnd(CODE_LENGTH, '0').toInt())

    companion object {
        private const val CODE_LENGTH = 5

        /** The group of [code]: the one with the longest prefix the code starts with. */
        fun fromCode(code: Int): ErrorCodeCategory {
            val digits = code.toString()
            return values().filter { it != UNKNOWN && digits.startsWith(it.prefix) }
                .maxByOrNull { it.prefix.length } ?: UNKNOWN
        }
    }
}
