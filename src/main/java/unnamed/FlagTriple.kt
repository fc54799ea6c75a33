/*
 * Immutable set of three eligibility and blocking flags, compared by value.
 */
package unnamed

data class FlagTriple(
    val isEligibleForQuickMRZ24: Boolean,
    val lite_isEligible: Boolean,
    val lite_isNotBlocked: Boolean
)
