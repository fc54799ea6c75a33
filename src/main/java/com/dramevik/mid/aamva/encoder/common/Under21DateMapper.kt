/*
 * Works like an age-threshold date lookup. A true tagged flag returns a default at once. A false
 * flag reads a date under a built key, passing 21 to getAamvaDateString, and uses the default if
 * the result is empty. Each call rebuilds both the default and the key.
 */
package com.dramevik.mid.aamva.encoder.common

import app.reflect.CharReader
import app.reflect.GeneratedMarker
import protection.KeyTable
import app.reflect.RandomBits
import app.reflect.StateMixer
import app.reflect.Transform

@GeneratedMarker
internal class Under21DateMapper(
	private val tag: String
) : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		// The flag is read before the default is built, but the check waits until the default
		// exists, because both paths return that default.
		val isSet = profile.getBooleanVal(tag)

		// Decode protected default literal
		val defaultValue = run {
			val first = (RandomBits.intSeed() xor 0xb70f).toShort()
			val second = (RandomBits.intSeed() xor 0xe02d).toShort()
			val codes = IntArray("".length)
			val reader = CharReader("")
			var index = 0
			while (reader.hasNext()) {
				val ch = reader.next()
				val transform = Transform.forChar(ch)
				// Each code gains first + second + index.
				codes[index] = transform.charOf(first + index + transform.codeOf(ch) + second)
				index++
			}
			String(codes, 0, index)
		}

		if (isSet) return defaultValue

		// Decode protected date key
		val dateKey = run {
			val offset = (StateMixer.getCachedHashCode() xor 0x62ba).toShort()
			val step = (StateMixer.getCachedHashCode() xor 0xb7f).toShort()
			val codes = IntArray("".length)
			val reader = CharReader("")
			var index = 0
			while (reader.hasNext()) {
				val ch = reader.next()
				val transform = Transform.forChar(ch)
				val code = transform.codeOf(ch)
				val key = KeyTable.keys[index % KeyTable.keys.size]
				// Each code gains the key xor-ed with (2 × offset + index × step), and the key
				// index wraps with modulo.
				codes[index] = transform.charOf((key.toInt() xor (offset + offset + index * step)) + code)
				index++
			}
			String(codes, 0, index)
		}

		return profile.getAamvaDateString(dateKey, 21)
			.takeIf { it.isNotEmpty() }
			?: defaultValue

	}

}
