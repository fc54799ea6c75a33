package com.dramevik.mid.aamva.encoder.enums

/**
 * Whether the card may be renewed; [displayValue] is what the jurisdiction element carries.
 */
enum class RenewalStatus(val displayValue: String) {
    ELIGIBLE("Y"),
    NOT_ELIGIBLE("N"),
    NOT_SUPPLIED("");

    companion object {
        /** The status a stored value names (by name or by its display value), [NOT_SUPPLIED] otherwise. */
        fun populateFromSeed(value: String): RenewalStatus =
            values().firstOrNull { it != NOT_SUPPLIED && (it.name.equals(value.trim(), true) || it.displayValue.equals(value.trim(), true)) }
                ?: NOT_SUPPLIED
    }
}
