/*
 * Captures the back of the document through the shared side-capture flow. Once a picture is taken,
 * it opens that side's review in place of the capture screen.
 */
package com.dortavan.eid.registration.ui.documentcapture.back

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.localytics.ScanEvent
import com.dramevik.mid.smartsdk.document.ScanDocumentCoordinator
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.sdk.Navigator
import com.dortavan.eid.registration.ipv.model.Side
import com.dortavan.eid.registration.ui.documentcapture.DocumentSideCaptureModel

/** Photographs the back of the ID and shows it for review. */
class CaptureIdBackImageModel internal constructor(
    private val navigator: Navigator,
    cache: Cache,
    json: Json,
    coordinator: ScanDocumentCoordinator,
    @Suppress("UNUSED_PARAMETER") event: ScanEvent,
) : DocumentSideCaptureModel(Side.BACK, cache, json, coordinator) {

    /**
     * Runs from the coordinator's finish callback, and only after a good capture of the back.
     */
    override fun onCaptured() {
        showReview(navigator)
    }
}
