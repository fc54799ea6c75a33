/*
 * Captures the front of the document through the shared side-capture flow. Once a picture is
 * taken, it opens the front's review in place of the capture screen.
 */
package com.dortavan.eid.registration.ui.documentcapture.front

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.localytics.ScanEvent
import com.dramevik.mid.smartsdk.document.ScanDocumentCoordinator
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.sdk.Navigator
import com.dortavan.eid.registration.ipv.model.Side
import com.dortavan.eid.registration.ui.documentcapture.DocumentSideCaptureModel

/** Photographs the front of the ID alone and shows it for review. */
class CaptureIdFrontImageModel internal constructor(
    private val navigator: Navigator,
    cache: Cache,
    json: Json,
    coordinator: ScanDocumentCoordinator,
    @Suppress("UNUSED_PARAMETER") event: ScanEvent,
) : DocumentSideCaptureModel(Side.FRONT, cache, json, coordinator) {

    /**
     * Runs from the coordinator's finish callback, and only after a good capture of the front.
     */
    override fun onCaptured() {
        showReview(navigator)
    }
}
