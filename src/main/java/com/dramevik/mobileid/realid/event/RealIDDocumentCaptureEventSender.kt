/*
 * Holds three capture-event senders (generic, passport and resident card), all built once from the
 * same settings, analytics and cache. The accessor methods return those same instances on every
 * call. A companion constant is computed once, when the class loads, by transforming each code
 * point of a literal.
 */
package com.dramevik.mobileid.realid.event

import codec.CharCodec
import codec.CodePointReader
import codec.MaskSeed
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.analytics.Analytics
import com.dramevik.mobileid.common.configuration.Settings

class RealIDDocumentCaptureEventSender(settings: Settings, analytics: Analytics, cache: Cache) {
	@JvmField
	val realIDGenericCaptureEvent: RealIDGenericCaptureEventSender = RealIDGenericCaptureEventSender(settings, analytics, cache)
	@JvmField
	val realIDPassportCaptureEvent: RealIDPassportCaptureEventSender = RealIDPassportCaptureEventSender(settings, analytics, cache)
	@JvmField
	val realIDResidentCardCaptureEvent: RealIDResidentCardCaptureEventSender = RealIDResidentCardCaptureEventSender(settings, analytics, cache)

	fun generic(): RealIDGenericCaptureEventSender {
		return realIDGenericCaptureEvent
	}

	fun passport(): RealIDPassportCaptureEventSender {
		return realIDPassportCaptureEvent
	}

	fun residentCard(): RealIDResidentCardCaptureEventSender {
		return realIDResidentCardCaptureEvent
	}

	companion object {
		// Decoded from an encoded literal at class load
		@JvmField
		val REAL_ID_DOCUMENT_CAPTURE: String = run {
			// The key is the seed XORed with a mask and truncated to 16 bits. It is added twice to
			// every character, together with that character's position.
			val key = (MaskSeed.value() xor 0xfffff0c0.toInt()).toShort()
			val reader = CodePointReader("")
			// The buffer is sized to the literal's UTF-16 length, which is never smaller than its
			// code-point count, so the loop cannot overrun it. String(decoded, 0, length) leaves
			// out any unused slots.
			val decoded = IntArray("".length)
			var length = 0
			while (reader.hasNext()) {
				val codePoint = reader.next()
				val charCodec = CharCodec.forCodePoint(codePoint)
				// For a character at index 3 with codec value d, the stored code point becomes
				// encode(d + 2·key + 3).
				decoded[length] = charCodec.encode(charCodec.decode(codePoint) + key + key + length)
				length++
			}
			String(decoded, 0, length)
		}
	}
}
