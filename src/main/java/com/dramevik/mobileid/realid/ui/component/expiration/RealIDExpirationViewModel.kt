/*
 * Measures how long a Real ID application has been open and ends it after a configured number of
 * minutes. setStartRealIDApplicationTime saves the start time in the cache, and isExpired compares
 * the time since then with the limit. clearRealID then sends a timeout analytics event and clears
 * the feature.
 */
package com.dramevik.mobileid.realid.ui.component.expiration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.featureregistry.RealIDFeature
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Real ID Application expiration view model.
 */
internal class RealIDExpirationViewModel(
    private val cache: Cache,
    private val realIDFeature: RealIDFeature,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
    provider: ResourcesProvider
) : ViewModel() {
    /**
     * The resource value is in minutes and is turned into milliseconds; for example, 30 becomes
     * 1,800,000.
     */
    private val expirationTime: Long =
        TimeUnit.MINUTES.toMillis(provider.getInteger(R.integer.real_id_application_expiration_time_minutes).toLong())

    /**
     * Clear Real ID feature.
     */
    fun clearRealID(): Job =
        viewModelScope.launch {
            realIDAnalyticsEventSender.application().timeout()
            realIDFeature.clear()
        }

    /**
     * Check if Real ID Application has reached the expiration time.
     */
    fun isExpired(): Boolean =
        cache[""]?.toLong()?.let {
            // The result is true once the elapsed time reaches the limit. With a 30-minute limit,
            // a start of 0 and a current time of 1,800,000 gives 0, so the result is true. With no
            // start time stored, the result is false.
            expirationTime - (Calendar.getInstance().timeInMillis - it) <= 0L
        } ?: false

    /**
     * Set the Real ID Application start time.
     */
    fun setStartRealIDApplicationTime() {
        val startTimeKey = ""
        // The value is written only if no start time is stored yet, so later calls keep the first
        // start time.
        cache[startTimeKey] ?: run {
            cache[startTimeKey] = Calendar.getInstance().timeInMillis.toString()
        }
    }

}
