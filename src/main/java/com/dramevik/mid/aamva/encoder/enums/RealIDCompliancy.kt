package com.dramevik.mid.aamva.encoder.enums

/**
 * REAL ID compliance of a card; [aamvaEncoding] is the value of the compliance type element (DDA).
 */
enum class RealIDCompliancy(val aamvaEncoding: String) {
    COMPLIANT("F"),
    NON_COMPLIANT("N"),
    NOT_SUPPLIED("");

    companion object {
        /** The compliancy a stored value names (by name or by its AAMVA value), [NOT_SUPPLIED] otherwise. */
        fun populateFromSeed(value: String): RealIDCompliancy =
            values().firstOrNull { it != NOT_SUPPLIED && (it.name.equals(value.trim(), true) || it.aamvaEncoding.equals(value.trim(), true)) }
                ?: NOT_SUPPLIED
    }
}
