/*
 * Builds a date key at call time and reads the date stored under it through getAamvaDateString. If
 * that result is empty or whitespace-only, it returns a separately built fallback string. The
 * tag-free design means the key is fixed inside the mapper rather than passed in.
 */
package com.dramevik.mid.aamva.encoder.common

import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.SeedRandom
import app.reflect.SeedVault
import app.reflect.Transform

@GeneratedMarker
internal object HazMatExpirationDateMapper : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		// Decode protected date key
		val dateKey = run {
			val first = (SeedVault.getCachedHashCode() xor 0x28e2).toShort()
			val second = (SeedVault.getCachedHashCode() xor 0x416).toShort()
			val codes = IntArray("".length)
			val reader = CharReader("")
			var index = 0
			while (reader.hasNext()) {
				val ch = reader.next()
				val transform = Transform.forChar(ch)
				val code = transform.codeOf(ch)
				// Each code becomes code − (first + index) + second, so the net shift drops by one
				// per position.
				codes[index] = transform.charOf(code - (first + index) + second)
				index++
			}
			String(codes, 0, index)
		}

		val date = profile.getAamvaDateString(dateKey)

		// Whitespace-only dates count as missing here and take the fallback rather than being
		// returned.
		return if (date.isEmpty() || date.isBlank()) {
			// Decode protected fallback literal
			val offset = (SeedRandom.nextIntState() xor 0xbaf9).toShort()
			val codes = IntArray("".length)
			val reader = CharReader("")
			var index = 0
			while (reader.hasNext()) {
				val ch = reader.next()
				val transform = Transform.forChar(ch)
				// Each code gains offset + index.
				codes[index] = transform.charOf(offset + index + transform.codeOf(ch))
				index++
			}
			String(codes, 0, index)
		} else date

	}

}
