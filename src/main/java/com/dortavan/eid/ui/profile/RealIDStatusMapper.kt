package com.dortavan.eid.ui.profile

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.features.FeatureStatus
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.model.ApplicationStatus
import com.dortavan.eid.R

/** Label of the profile's REAL ID button for the state of the holder's REAL ID application. */
class RealIDStatusMapper(private val cache: Cache, private val provider: ResourcesProvider) {

    fun getStatusLabel(): String = provider.getString(
        if (cache[ApplicationStatus.REAL_ID_STATUS_KEY] == FeatureStatus.RESUME.name) {
            R.string.real_id_continue_application
        } else {
            R.string.real_id_apply
        }
    )
}
