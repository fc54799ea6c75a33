/*
 * Returns the tagged suffix trimmed to 5 characters. If the suffix is empty, it uses text from
 * SystemUtils.decryptText, built with two hash-derived shorts.
 */
package com.dramevik.mid.aamva.encoder.common

import app.reflect.GeneratedMarker
import app.reflect.RandomSeeds
import app.reflect.SystemUtils

@GeneratedMarker
internal class NameSuffixMapper(
	private val tag: String
) : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		// Only an empty string reaches the fallback; any non-empty value, even whitespace, is
		// trimmed and returned.
		return profile.getStringVal(tag)
			.takeIf { it.isNotEmpty() }
			?.getTrimmedOrNone(5)
			?: SystemUtils.decryptText(
				"",
				(RandomSeeds.getCachedHash() xor 0xa623).toShort(),
				(RandomSeeds.getCachedHash() xor 0xc344).toShort()
			)

	}

}
