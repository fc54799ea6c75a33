package com.dramevik.mid.smartsdk.document

/**
 * The quality checks of a captured document image.
 */
data class DocumentCaptureFeedback(
    val allCorners: Boolean,
    val noReflections: Boolean,
    val inFocus: Boolean
) {
    /** True when the image passes every check. */
    val isValid: Boolean get() = allCorners && noReflections && inFocus
}
