/*
 * Groups nine RealID analytics senders behind one object. Each sender is built once, at
 * construction, from the same settings, analytics and cache. Callers reach a sender through its
 * accessor and send events from it. Every accessor returns the field created here, so repeated
 * calls share one sender instance and any state it keeps.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.analytics.Analytics
import com.dramevik.mobileid.common.configuration.Settings

/**
 *RealID analytics event sender class
 */

class RealIDAnalyticsEventSender(
    val settings: Settings,
    val analytics: Analytics,
    cache: Cache
) {
    /**
     * All nine senders receive the one cache passed in by the caller, so values such as the
     * transaction id come from a single shared store.
     */
    private val realIDPreEnrollmentEventSender =
        RealIDPreEnrollmentEventSender(settings, analytics, cache)

    private val realIDPhaseEventSender = RealIDPhaseEventSender(settings, analytics, cache)

    private val realIDFlowEventSender = RealIDFlowEventSender(settings, analytics, cache)

    private val realIDDocumentFlowEventSender =
        RealIDDocumentFlowEventSender(settings, analytics, cache)

    private val realIDSendApplicationEventSender =
        RealIDSendApplicationEventSender(settings, analytics, cache)

    private val realIDSurveyEventSender = RealIDSurveyEventSender(settings, analytics, cache)

    private val realIDSignatureEventSender = RealIDSignatureEventSender(settings, analytics, cache)

    private val realIDApplicationEventSender = RealIDApplicationEventSender(settings, analytics, cache)

    private val realIDDocumentCaptureEventSender = RealIDDocumentCaptureEventSender(settings, analytics, cache)

    fun preEnrollment(): RealIDPreEnrollmentEventSender = realIDPreEnrollmentEventSender

    fun phase(): RealIDPhaseEventSender = realIDPhaseEventSender

    fun flow(): RealIDFlowEventSender = realIDFlowEventSender

    /**
     * Returns the document flow sender; no separate scanning sender exists here.
     */
    fun documentScanning(): RealIDDocumentFlowEventSender =
        realIDDocumentFlowEventSender

    fun sendApplication(): RealIDSendApplicationEventSender =
        realIDSendApplicationEventSender

    fun survey(): RealIDSurveyEventSender = realIDSurveyEventSender

    fun signature(): RealIDSignatureEventSender = realIDSignatureEventSender

    fun application(): RealIDApplicationEventSender = realIDApplicationEventSender

    /**
     * Like the other accessors, this creates nothing and only returns the prebuilt instance.
     */
    fun capture(): RealIDDocumentCaptureEventSender = realIDDocumentCaptureEventSender
}
