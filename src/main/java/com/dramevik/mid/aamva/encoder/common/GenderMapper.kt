/*
 * Upper-cases the tagged value and compares it with two codes built at call time. A match returns
 * the output paired with that code, and any other value falls through to a third literal. Every
 * output is produced by a helper routine or a per-character loop at each call, so nothing is
 * cached between invocations.
 */
package com.dramevik.mid.aamva.encoder.common

import app.reflect.CharReader
import app.reflect.GeneratedMarker
import protection.KeyTable
import app.reflect.RandomSeeds
import app.reflect.ReflectiveCipherHelper
import app.reflect.SeedRandom
import app.reflect.SeedVault
import app.reflect.StateMixer
import app.reflect.SystemProbe
import app.reflect.SystemUtils
import app.reflect.Transform
import java.util.Locale

@GeneratedMarker
internal class GenderMapper(
	private val tag: String
) : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		// Upper-casing with the device's default locale makes the match below case-insensitive,
		// though locale-specific rules can change how some letters map.
		val upperValue = profile.getStringVal(tag).uppercase(Locale.getDefault())

		val firstCode = SystemProbe.decodeName("", (SeedRandom.nextIntState() xor 0x811e).toShort())

		// Decode protected literal
		val secondCode = run {
			val offset = (RandomSeeds.getCachedHash() xor 0xe986).toShort()
			val codes = IntArray("".length)
			val reader = CharReader("")
			var index = 0
			while (reader.hasNext()) {
				val ch = reader.next()
				val transform = Transform.forChar(ch)
				val code = transform.codeOf(ch)
				val key = KeyTable.keys[index % KeyTable.keys.size]
				// Each code drops by the key xor-ed with (offset + index), and the key index wraps
				// around the table with modulo.
				codes[index] = transform.charOf(code - (key.toInt() xor (offset + index)))
				index++
			}
			String(codes, 0, index)
		}

		// The branches are checked in order, so if both codes produced the same text, the first
		// branch would always win.
		return when (upperValue) {

			firstCode -> ReflectiveCipherHelper.decodeShifted("", (SeedVault.getCachedHashCode() xor 0x286f).toShort())
			secondCode -> SystemUtils.decryptText(
				"",
				(SeedVault.getCachedHashCode() xor 0x204d).toShort(),
				(SeedVault.getCachedHashCode() xor 0x5311).toShort()
			)

			else -> run {
				// Decode protected literal
				val offset = (SeedVault.getCachedHashCode() xor 0x6eac).toShort()
				val shift = (SeedVault.getCachedHashCode() xor 0x7a7).toShort()
				val codes = IntArray("\r".length)
				val reader = CharReader("\r")
				var index = 0
				while (reader.hasNext()) {
					val ch = reader.next()
					val transform = Transform.forChar(ch)
					val code = transform.codeOf(ch)
					// Each code becomes offset + index + code − shift, so the added amount grows
					// by one per position.
					codes[index] = transform.charOf(offset + index + code - shift)
					index++
				}
				String(codes, 0, index)
			}

		}

	}

}
