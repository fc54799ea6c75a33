package unnamed

/** Details of a failed CR2D face capture. */
data class Cr2dFailureDetails(
    val count: Int,
    val italic: Boolean,
    val underline: Boolean,
    val strikethrough: Boolean,
    val shadow: Boolean,
    val outline: Boolean,
    val smallCaps: Boolean
)

/** Details of a failed liveness face capture. */
data class LivenessFailureDetails(val count: Int, val smallCaps: Boolean)

/** Details of a failed default face capture. */
data class DefaultFailureDetails(val count: Int, val bold: Boolean, val smallCaps: Boolean)
