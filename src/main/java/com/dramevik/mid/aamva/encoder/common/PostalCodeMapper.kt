/*
 * Normalizes a postal code in four steps: remove regex matches, pad to 9 characters, turn every
 * space into '0', then pad to 11 characters.
 */
package com.dramevik.mid.aamva.encoder.common

import app.reflect.GeneratedMarker
import app.reflect.SeedVault
import app.reflect.SystemProbe

@GeneratedMarker
internal class PostalCodeMapper(
	private val tag: String
) : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		val maxLengthZip = 9

		val zipPlusMax = 11

		// The padding added for 9 characters becomes zeros, as do any spaces left in the value;
		// the padding added for 11 characters stays as spaces because it comes after the replace.
		return profile.getStringVal(tag)
			.replace(
				SystemProbe.decodeText(
					"",
					(SeedVault.getCachedHashCode() xor 0x2689).toShort(),
					(SeedVault.getCachedHashCode() xor 0x7143).toShort()
				).toRegex(), ""
			)
			.padWithSpaces(maxLengthZip)
			.replace(' ', '0')
			.padWithSpaces(zipPlusMax)

	}

}
