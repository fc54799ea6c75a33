/*
 * Captures the front of the document through the shared side-capture flow, then routes by a flag
 * read from the launching intent. The flag sends it either straight to the front's review or on to
 * the back step. The route is chosen only when the capture finishes, so handleIntent must have run
 * before then.
 */
package com.dortavan.eid.registration.ui.documentcapture.front

import android.content.Intent
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.localytics.ScanEvent
import com.dramevik.mid.smartsdk.document.ScanDocumentCoordinator
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.sdk.Navigator
import com.dortavan.eid.registration.GetDocument
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.eid.registration.RegistrationNavigator
import com.dortavan.eid.registration.ipv.model.Side
import com.dortavan.eid.registration.ui.documentcapture.DocumentSideCaptureModel

/**
 * Photographs the front of the ID, then has the barcode on its back scanned; with
 * [CaptureIdFrontActivity.SKIP_BACK_SCAN_MODE] in the intent it goes to the review at once.
 */
class CaptureIdFrontModel internal constructor(
    @Suppress("UNUSED_PARAMETER") navigator: Navigator,
    private val registrationNavigator: RegistrationNavigator,
    @Suppress("UNUSED_PARAMETER") registrationManager: RegistrationManager,
    cache: Cache,
    json: Json,
    coordinator: ScanDocumentCoordinator,
    @Suppress("UNUSED_PARAMETER") event: ScanEvent,
) : DocumentSideCaptureModel(Side.FRONT, cache, json, coordinator) {

    /**
     * Stays false until handleIntent reads the extra; a missing extra also reads as false, so the
     * back step follows.
     */
    private var skipBackScan = false

    override fun handleIntent(intent: Intent) {
        skipBackScan = intent.getBooleanExtra(CaptureIdFrontActivity.SKIP_BACK_SCAN_MODE, false)
    }

    override fun onCaptured() {
        // Routes through the registration navigator instead of showReview. The front image is
        // already cached either way, but the review opens here only in skip mode, and otherwise
        // the back step comes next.
        registrationNavigator.navigate(if (skipBackScan) GetDocument.Review.Front() else GetDocument.Back())
    }
}
