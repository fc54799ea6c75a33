package com.dramevik.smartsdk.capture

/**
 * Whether a captured face was judged a real person or a fake.
 */
enum class FaceLivenessResult {
    LIVE,
    FAKE
}
