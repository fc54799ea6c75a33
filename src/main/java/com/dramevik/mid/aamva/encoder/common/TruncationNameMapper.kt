/*
 * Returns the first character of the tagged name. An empty name falls back to text from
 * SecurityUtils.decodeString, built with two shorts derived from SeedRandom state.
 */
package com.dramevik.mid.aamva.encoder.common

import app.reflect.GeneratedMarker
import app.reflect.SecurityUtils
import app.reflect.SeedRandom

@GeneratedMarker
internal class TruncationNameMapper(
	private val tag: String
) : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		// First character of the name
		return profile.getStringVal(tag)
			.takeIf { it.isNotEmpty() }
			?.take(1)
			?: SecurityUtils.decodeString(
				"",
				(SeedRandom.nextIntState() xor 0xa080).toShort(),
				(SeedRandom.nextIntState() xor 0xf3bf).toShort()
			)

	}

}
