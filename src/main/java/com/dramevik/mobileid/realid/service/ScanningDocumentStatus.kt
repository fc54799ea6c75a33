package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementStatus

/**
 * How many documents of a flow are scanned.
 */
class ScanningDocumentStatus(val scannedDocuments: Int) {

    /** The status of a requirement that asks for [count] documents of the flow. */
    fun statusForCount(count: Int): RealIDRequirementStatus = RealIDRequirementStatus.from(scannedDocuments, count)
}
