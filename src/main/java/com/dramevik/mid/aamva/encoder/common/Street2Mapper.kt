/*
 * Returns the tagged second street line trimmed to 35 characters. An empty value switches to a
 * fallback string rebuilt character by character from RandomSeeds' cached hash.
 */
package com.dramevik.mid.aamva.encoder.common

import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.RandomSeeds
import app.reflect.Transform

@GeneratedMarker
internal class Street2Mapper(
	private val tag: String
) : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		// Max 35 chars
		return profile.getStringVal(tag)
			.takeIf { it.isNotEmpty() }
			?.getTrimmedOrNone(35)
			?: run {
				// Decode protected fallback literal
				val offset = (RandomSeeds.getCachedHash() xor 0x97b5).toShort()
				val codes = IntArray("".length)
				val reader = CharReader("")
				var index = 0
				while (reader.hasNext()) {
					val ch = reader.next()
					val transform = Transform.forChar(ch)
					// Each code drops by offset xor index, so the subtracted amount changes at
					// each position.
					codes[index] = transform.charOf(transform.codeOf(ch) - (offset.toInt() xor index))
					index++
				}
				String(codes, 0, index)
			}

	}

}
