/*
 * Converts the profile's total inches to a whole number and inserts it into a format pattern
 * returned by CodecUtils.decodeWithKeys.
 */
package com.dramevik.mid.aamva.encoder.common

import app.reflect.CodecUtils
import app.reflect.GeneratedMarker
import app.reflect.RandomSeeds
import kotlin.math.roundToInt

@GeneratedMarker
internal object HeightMapper : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		val totalInches = profile.getTotalInches()

		// roundToInt rounds half upward, so 70.5 inches becomes 71; a NaN value makes roundToInt
		// throw.
		return CodecUtils.decodeWithKeys(
			"",
			(RandomSeeds.getCachedHash() xor 0x9981).toShort(),
			(RandomSeeds.getCachedHash() xor 0xe3dd).toShort()
		).format(totalInches.roundToInt())

	}

}
