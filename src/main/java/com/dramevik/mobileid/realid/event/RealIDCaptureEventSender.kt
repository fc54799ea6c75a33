/*
 * Sends one analytics event per finished capture. The event name is
 * RealIDDocumentCaptureEventSender.REAL_ID_DOCUMENT_CAPTURE with type appended, and the event
 * carries the flow name, the document name and a "success" or "failure" result.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.analytics.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

/**
 * Reports how a capture of the scanner ended for the document named by the event; [type] tells the scanner.
 */
open class RealIDCaptureEventSender(
    private val settings: Settings,
    private val analytics: Analytics,
    private val cache: Cache,
    private val type: String
) {

    /**
     * The success and failure methods differ only in the result they pass. The cache is used only
     * by addTransactionId, which runs before the attributes are put.
     */
    private fun send(event: RealIDDocumentCaptureEvent, result: RealIDOperationResult) {
        val builder = GenericEvent.Builder(settings, analytics, RealIDDocumentCaptureEventSender.REAL_ID_DOCUMENT_CAPTURE + type)
        builder.addTransactionId(cache)
        builder.getAttributes().put(Parameter.FLOW_NAME.value, event.flowName)
        builder.getAttributes().put(Parameter.DOCUMENT_NAME.value, event.documentName)
        builder.getAttributes().put(Parameter.RESULT.value, result.value)
        builder.build().send()
    }

    internal fun success(event: RealIDDocumentCaptureEvent) = send(event, RealIDOperationResult.SUCCESS)

    internal fun failure(event: RealIDDocumentCaptureEvent) = send(event, RealIDOperationResult.FAILURE)
}
