package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.features.FeatureStatus

/**
 * Tells whether the holder of the issued credential may apply for a Real ID from the phone.
 */
object RealIdProcessStatus {

    private const val REAL_ID_COMPLIANT = "F"
    private const val LIMITED_DURATION = "1"

    /**
     * @param complianceType the credential's compliance type ("F" when it already is a Real ID)
     * @param limitedDurationIndicator the credential's limited-duration indicator ("1" for a limited-term credential)
     * @param applicationStatus the status saved for the Real ID application (empty before one is started)
     */
    @JvmStatic
    fun isEligibleForRealId(
        complianceType: String?,
        limitedDurationIndicator: String?,
        applicationStatus: String
    ): Boolean =
        complianceType != REAL_ID_COMPLIANT &&
            limitedDurationIndicator != LIMITED_DURATION &&
            (applicationStatus.isEmpty() || applicationStatus == FeatureStatus.RESUME.name)
}
