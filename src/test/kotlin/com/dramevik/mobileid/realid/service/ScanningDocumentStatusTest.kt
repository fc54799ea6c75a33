/*
 * Checks how ScanningDocumentStatus maps a count of scanned documents to a requirement status,
 * given how many documents are required.
 */
package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ScanningDocumentStatusTest {

    @Test
    fun `a requirement is done once it has as many scanned documents as it asks for`() {
        // With 2 required, 0 scanned gives NOT_STARTED, 1 gives ONE_SCANNED, which is not
        // completed, and 2 gives COMPLETED.
        assertEquals(RealIDRequirementStatus.NOT_STARTED, ScanningDocumentStatus(0).statusForCount(2))
        assertEquals(RealIDRequirementStatus.ONE_SCANNED, ScanningDocumentStatus(1).statusForCount(2))
        assertFalse(ScanningDocumentStatus(1).statusForCount(2).isCompleted)
        assertEquals(RealIDRequirementStatus.COMPLETED, ScanningDocumentStatus(2).statusForCount(2))
        // More than required, 3 of 2, still counts as completed.
        assertTrue(ScanningDocumentStatus(3).statusForCount(2).isCompleted)
    }
}
