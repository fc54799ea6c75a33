/*
 * Table checks of RealIdProcessStatus.isEligibleForRealId over its two credential values and the
 * stored application status.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.features.FeatureStatus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RealIdProcessStatusTest {

    @Test
    fun `a credential that is not a Real ID can apply, and resume its application`() {
        assertTrue(RealIdProcessStatus.isEligibleForRealId("N", "0", ""))
        // Even with both credential values null, a RESUME status is eligible.
        assertTrue(RealIdProcessStatus.isEligibleForRealId(null, null, FeatureStatus.RESUME.name))
    }

    @Test
    fun `a Real ID, a limited-term credential or a sent application can not apply`() {
        assertFalse(RealIdProcessStatus.isEligibleForRealId("F", "0", ""))
        // Changing only the second value from 0 to 1 turns the answer to false.
        assertFalse(RealIdProcessStatus.isEligibleForRealId("N", "1", ""))
        assertFalse(RealIdProcessStatus.isEligibleForRealId("N", "0", "SENT"))
    }
}
