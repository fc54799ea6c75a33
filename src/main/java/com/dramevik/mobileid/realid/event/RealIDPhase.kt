package com.dramevik.mobileid.realid.event

/**
 * The phases of a Real ID application, reported when they begin and end.
 */
enum class RealIDPhase(val value: String) {
    SCANNING_DOCUMENT("scanningDocument"),
    SIGNATURE("signature"),
    SEND_APPLICATION("sendApplication")
}
