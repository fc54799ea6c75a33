/*
 * Reads a date under a key built at call time by SystemProbe.decodeString. An empty result is
 * replaced with text from CodecUtils.decodeWithOffset.
 */
package com.dramevik.mid.aamva.encoder.common

import app.reflect.CodecUtils
import app.reflect.GeneratedMarker
import app.reflect.SeedRandom
import app.reflect.SystemProbe

@GeneratedMarker
internal object RevisionDateMapper : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		// Only an empty formatted date triggers the fallback, and whitespace passes through
		// unchanged.
		return profile.getAamvaDateString(
			SystemProbe.decodeString(
				"",
				(SeedRandom.nextIntState() xor 0x8c4d).toShort(),
				(SeedRandom.nextIntState() xor 0xcfce).toShort()
			)
		)
			.takeIf { it.isNotEmpty() }
			?: CodecUtils.decodeWithOffset("", (SeedRandom.nextIntState() xor 0xfa6b).toShort())

	}

}
