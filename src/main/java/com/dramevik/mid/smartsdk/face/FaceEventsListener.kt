package com.dramevik.mid.smartsdk.face

/**
 * [FaceEventsListener] is used to get an event when a face is seen by the Smart SDK.
 */
interface FaceEventsListener {
    /**
     * This function is called, when a "Face" (human) is seen by the Smart SDK
     */
    fun onFaceIn()
}
