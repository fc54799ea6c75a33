/*
 * Sends analytics events that mark the begin and end of a flow identified by a type string. Each
 * method builds a GenericEvent with a computed name, adds the cached transaction id, stores the
 * type and a begin or end action, and sends the event. begin takes its name from MixedDecoder. end
 * computes its name inline from two keys before building the event.
 */
package com.dramevik.mobileid.realid.event

import codec.CharCodec
import codec.CodePointReader
import codec.KeySeed
import codec.MixedDecoder
import codec.OffsetSeed
import codec.SaltSeed
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.analytics.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

class RealIDFlowEventSender(val settings: Settings, val analytics: Analytics, private val cache: Cache) {
	fun begin(type: String) {
		val builder: GenericEvent.Builder = GenericEvent.Builder(settings, analytics,
				MixedDecoder.decode("", (SaltSeed.value() xor 0x7724).toShort()))
		builder.addTransactionId(cache)
		builder.getAttributes().put(Parameter.TYPE.value, type)
		builder.getAttributes().put(Parameter.ACTION.value, ActionType.BEGIN.value)
		builder.build().send()
	}

	fun end(type: String) {
		// Decodes the event name from an encoded literal
		val firstKey = (OffsetSeed.value() xor 0xffff9823.toInt()).toShort()
		val secondKey = (OffsetSeed.value() xor 0xffffdd46.toInt()).toShort()
		val reader = CodePointReader("")
		// The buffer is sized to the UTF-16 length, which is enough for the code-point count.
		// String(decoded, 0, length) trims any slots left unused.
		val decoded = IntArray("".length)
		var length = 0
		while (reader.hasNext()) {
			val codePoint = reader.next()
			val charCodec = CharCodec.forCodePoint(codePoint)
			// Each character has (length * secondKey) XOR firstKey subtracted from it. At index 0
			// this is just firstKey, and at index 2 it is (2·secondKey) XOR firstKey, so the
			// amount subtracted changes from one position to the next.
			decoded[length] = charCodec.encode(charCodec.decode(codePoint) - (length * secondKey xor firstKey.toInt()))
			length++
		}
		val builder: GenericEvent.Builder = GenericEvent.Builder(settings, analytics, String(decoded, 0, length))
		builder.addTransactionId(cache)
		builder.getAttributes().put(Parameter.TYPE.value, type)
		builder.getAttributes().put(Parameter.ACTION.value, ActionType.END.value)
		builder.build().send()
	}

	companion object {
		@JvmField
		val REAL_ID_FLOW: String = MixedDecoder.decodePair("", (KeySeed.value() xor 0x2fdd).toShort(),
				(KeySeed.value() xor 0x70a1).toShort())
	}
}
