/*
 * Sends analytics events that mark the begin and end of a document-scanning flow. Each method
 * builds a fresh GenericEvent whose name comes from a keyed decoder call. It attaches the cached
 * transaction id, copies the document and flow names from the given DocumentScanningEvent, sets
 * the action to begin or end, and sends the event at once. The two methods differ only in how the
 * name is derived and in the action value.
 */
package com.dramevik.mobileid.realid.event

import codec.KeyedDecoder
import codec.MaskSeed
import codec.OffsetSeed
import codec.PairKeyDecoder
import codec.ShiftSeed
import codec.TextDecoder
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.analytics.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

class RealIDDocumentFlowEventSender(val settings: Settings, val analytics: Analytics, private val cache: Cache) {
	fun begin(documentScanningEvent: DocumentScanningEvent) {
		val builder: GenericEvent.Builder = GenericEvent.Builder(settings, analytics,
				KeyedDecoder.decode("", (OffsetSeed.value() xor 0xffffeb39.toInt()).toShort()))
		// The transaction id comes from the injected cache, which is the only state the two
		// methods share.
		builder.addTransactionId(cache)
		builder.getAttributes().put(Parameter.DOCUMENT_NAME.value, documentScanningEvent.documentName)
		builder.getAttributes().put(Parameter.FLOW_NAME.value, documentScanningEvent.flowName)
		builder.getAttributes().put(Parameter.ACTION.value, ActionType.BEGIN.value)
		builder.build().send()
	}

	fun end(documentScanningEvent: DocumentScanningEvent) {
		val builder: GenericEvent.Builder = GenericEvent.Builder(settings, analytics,
				PairKeyDecoder.decode("", (MaskSeed.value() xor 0xffff8a47.toInt()).toShort(),
						(MaskSeed.value() xor 0xffffb3bd.toInt()).toShort()))
		builder.addTransactionId(cache)
		builder.getAttributes().put(Parameter.DOCUMENT_NAME.value, documentScanningEvent.documentName)
		builder.getAttributes().put(Parameter.FLOW_NAME.value, documentScanningEvent.flowName)
		builder.getAttributes().put(Parameter.ACTION.value, ActionType.END.value)
		builder.build().send()
	}

	companion object {
		/**
		 * This constant is computed once at class load. Neither begin nor end reads it.
		 */
		@JvmField
		val DOCUMENT_SCANNING: String = TextDecoder.decode("", (ShiftSeed.value() xor 0xffff985a.toInt()).toShort())
	}
}
