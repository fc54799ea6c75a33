/*
 * Fetches the tagged profile string and passes it through getTrimmedOrNone, which enforces the
 * city length limit.
 */
package com.dramevik.mid.aamva.encoder.common

import app.reflect.GeneratedMarker

@GeneratedMarker
internal class CityMapper(
	private val tag: String
) : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		// max 20 chars
		return profile.getStringVal(tag).getTrimmedOrNone(20)

	}

}
