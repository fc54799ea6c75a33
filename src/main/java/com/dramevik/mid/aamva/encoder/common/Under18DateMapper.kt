/*
 * Builds a default string first, which is used in two cases. It is returned right away when the
 * tagged flag is true. Otherwise it serves as the fallback when the date read under a built key,
 * with 18 passed to getAamvaDateString, comes back empty.
 */
package com.dramevik.mid.aamva.encoder.common

import app.reflect.CharReader
import app.reflect.GeneratedMarker
import protection.KeyTable
import app.reflect.NetUtil
import app.reflect.SeedRandom
import app.reflect.StateMixer
import app.reflect.Transform

@GeneratedMarker
internal class Under18DateMapper(
	private val tag: String
) : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		// The default is computed before the flag check because both exit paths need it.
		val defaultValue = NetUtil.decodeString("", (SeedRandom.nextIntState() xor 0xd27a).toShort())

		if (profile.getBooleanVal(tag)) return defaultValue

		// Decode protected date key
		val dateKey = run {
			val offset = (StateMixer.getCachedHashCode() xor 0x5996).toShort()
			val codes = IntArray("".length)
			val reader = CharReader("")
			var index = 0
			while (reader.hasNext()) {
				val ch = reader.next()
				val transform = Transform.forChar(ch)
				val code = transform.codeOf(ch)
				val key = KeyTable.keys[index % KeyTable.keys.size]
				// Each code gains the key xor-ed with (2 × offset + index), and the key index
				// wraps around the table.
				codes[index] = transform.charOf((key.toInt() xor (offset + offset + index)) + code)
				index++
			}
			String(codes, 0, index)
		}

		// Only an empty result falls back to the default; any non-empty string is returned as-is.
		return profile.getAamvaDateString(dateKey, 18)
			.takeIf { it.isNotEmpty() }
			?: defaultValue

	}

}
