/*
 * Immutable pair of eligibility and blocking flags, compared by value.
 */
package unnamed

data class FlagPair(
    val isEligible: Boolean,
    val isNotBlocked: Boolean
)
