/*
 * Keeps the Real ID feature status in the injected cache as the enum's name under
 * REAL_ID_STATUS_KEY; clear removes only that one entry.
 */
package com.dramevik.mobileid.realid.model

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.features.FeatureStatus

class ApplicationStatus(private val cache: Cache) {

    fun clear() {
        cache.remove(REAL_ID_STATUS_KEY)
    }

    fun updateStatus(status: FeatureStatus) {
        cache.set(REAL_ID_STATUS_KEY, status.name)
    }

    companion object {
        const val REAL_ID_STATUS_KEY = ""
        const val REAL_ID_APPLICATION_STARTED_TIME_KEY = ""
    }
}
