/*
 * Builds a fixed string that does not depend on the profile. It walks a literal with CharReader
 * and rebuilds each character through Transform, using offsets derived from StateMixer's cached
 * hash.
 */
package com.dramevik.mid.aamva.encoder.common

import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.StateMixer
import app.reflect.Transform

@GeneratedMarker
internal object CountryMapper : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		// Decode protected literal
		val offset = (StateMixer.getCachedHashCode() xor 0x80d).toShort()
		val step = (StateMixer.getCachedHashCode() xor 0x2d12).toShort()
		val codes = IntArray("".length)
		val reader = CharReader("")
		var index = 0
		while (reader.hasNext()) {
			val ch = reader.next()
			val transform = Transform.forChar(ch)
			val code = transform.codeOf(ch)
			// The shift is offset xor (index × step), so each position gets its own shift; at
			// index 0 the shift is just the offset.
			codes[index] = transform.charOf(code - (offset.toInt() xor (index * step)))
			index++
		}
		return String(codes, 0, index)

	}

}
