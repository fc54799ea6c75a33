/*
 * Turns a boolean profile flag into one of two strings. When the flag is true, the text is rebuilt
 * character by character from key-table offsets. When it is false, the text comes from
 * CodecUtils.decodeWithOffset.
 */
package com.dramevik.mid.aamva.encoder.common

import app.reflect.CharReader
import app.reflect.CodecUtils
import app.reflect.GeneratedMarker
import protection.KeyTable
import app.reflect.RandomSeeds
import app.reflect.SeedVault
import app.reflect.Transform

@GeneratedMarker
internal class BooleanEncoderMapper(
	private val tag: String
) : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		return if (profile.getBooleanVal(tag)) {

			// Decode protected literal
			val offset = (RandomSeeds.getCachedHash() xor 0x9840).toShort()
			val step = (RandomSeeds.getCachedHash() xor 0x8fe2).toShort()
			// The array is sized to the source length, and String(codes, 0, index) keeps only the
			// entries the loop filled.
			val codes = IntArray("".length)
			val reader = CharReader("")
			var index = 0
			while (reader.hasNext()) {
				val ch = reader.next()
				val transform = Transform.forChar(ch)
				val code = transform.codeOf(ch)
				val key = KeyTable.keys[index % KeyTable.keys.size]
				// Each output code is the input code plus the key xor-ed with (2 × offset + index
				// × step). The key index wraps with modulo, so a short key table never limits the
				// input length.
				codes[index] = transform.charOf((key.toInt() xor (offset + offset + index * step)) + code)
				index++
			}
			String(codes, 0, index)
		}
		 else CodecUtils.decodeWithOffset("", (SeedVault.getCachedHashCode() xor 0x3aaf).toShort())

	}

}
