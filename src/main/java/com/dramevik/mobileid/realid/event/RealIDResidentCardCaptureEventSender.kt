/*
 * Specialises RealIDCaptureEventSender for one document kind by passing its settings, analytics
 * and cache on with the fixed label "ResidentCard".
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.analytics.Analytics
import com.dramevik.mobileid.common.configuration.Settings

/**
 * Adds no members, so everything it does comes from RealIDCaptureEventSender.
 */
class RealIDResidentCardCaptureEventSender(settings: Settings, analytics: Analytics, cache: Cache) :
    RealIDCaptureEventSender(settings, analytics, cache, "ResidentCard")
