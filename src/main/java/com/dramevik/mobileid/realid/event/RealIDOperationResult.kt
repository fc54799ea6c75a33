package com.dramevik.mobileid.realid.event

/**
 * Outcome reported when an operation of the application (such as the unlock before sending) ends.
 */
enum class RealIDOperationResult(val value: String) {
    SUCCESS("success"),
    FAILURE("failure")
}
