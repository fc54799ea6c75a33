/*
 * Rounds the profile's weight to whole pounds and returns it as digits, or returns a fallback
 * string when the rounded value is not positive.
 */
package com.dramevik.mid.aamva.encoder.common

import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.RandomSource
import app.reflect.Transform
import kotlin.math.roundToInt

@GeneratedMarker
internal object WeightLbsMapper : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		// roundToInt rounds half upward, and it throws if the weight is NaN.
		val weightInLbs = profile.getWeightInLbs().roundToInt()

		// A weight of 0.4 lbs rounds to 0 and takes the fallback, as does any negative result.
		val weightStr = if (weightInLbs > 0) weightInLbs.toString() else {
			// Decode protected fallback literal
			val offset = (RandomSource.nextInt() xor 0x25c9).toShort()
			val codes = IntArray("".length)
			val reader = CharReader("")
			var index = 0
			while (reader.hasNext()) {
				val ch = reader.next()
				val transform = Transform.forChar(ch)
				// Each code gains 2 × offset + index.
				codes[index] = transform.charOf(offset + offset + index + transform.codeOf(ch))
				index++
			}
			String(codes, 0, index)
		}

		return weightStr

	}

}
