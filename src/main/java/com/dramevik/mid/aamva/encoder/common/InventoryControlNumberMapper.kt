/*
 * Returns the tagged value trimmed to 25 characters, or a value from CodecUtils.decodeWithOffset
 * when the tagged value is empty.
 */
package com.dramevik.mid.aamva.encoder.common

import app.reflect.CodecUtils
import app.reflect.GeneratedMarker
import app.reflect.RandomBits

@GeneratedMarker
internal class InventoryControlNumberMapper(
	private val tag: String
) : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		val maxLength = 25

		// takeIf turns an empty string into null, which routes it to the fallback after the elvis
		// operator.
		return profile.getStringVal(tag)
			.takeIf { it.isNotEmpty() }
			?.getTrimmedOrNone(maxLength)
			?: CodecUtils.decodeWithOffset("", (RandomBits.intSeed() xor 0xf58d).toShort())

	}

}
