package com.dramevik.mobileid.realid.ui.requirements

/**
 * How far the documents of a requirement are scanned.
 */
enum class RealIDRequirementStatus(val isCompleted: Boolean) {
    NOT_STARTED(false),
    ONE_SCANNED(false),
    COMPLETED(true),
    FINISHED(true);

    companion object {
        /**
         * The status of a requirement that needs [required] documents and has [scanned] of them.
         */
        fun from(scanned: Int, required: Int): RealIDRequirementStatus = when {
            scanned <= 0 -> NOT_STARTED
            scanned < required -> ONE_SCANNED
            scanned == required -> COMPLETED
            else -> FINISHED
        }
    }
}
