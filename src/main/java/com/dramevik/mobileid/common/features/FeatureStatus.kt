package com.dramevik.mobileid.common.features

/**
 * The state a feature's flow is kept in.
 */
enum class FeatureStatus {
    /** The flow was started and is to be resumed. */
    RESUME
}
