/*
 * Cleans the tagged identifier by removing regex matches, then limits it to 25 characters.
 */
package com.dramevik.mid.aamva.encoder.common

import app.reflect.GeneratedMarker
import app.reflect.RandomSeeds
import app.reflect.SystemProbe

@GeneratedMarker
internal class DocumentIdMapper(
	private val tag: String
) : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		// Matches are removed before trimming, so the 25-character limit counts only the cleaned
		// characters.
		return profile.getStringVal(tag)
			.replace(SystemProbe.decodeName("", (RandomSeeds.getCachedHash() xor 0xd2d3).toShort()).toRegex(), "")
			.getTrimmedOrNone(25)

	}

}
