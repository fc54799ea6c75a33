/*
 * Reads the tagged street line and limits it to the street length through getTrimmedOrNone.
 */
package com.dramevik.mid.aamva.encoder.common

import app.reflect.GeneratedMarker

@GeneratedMarker
internal class Street1Mapper(
	private val tag: String
) : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		// Max 35 chars
		return profile.getStringVal(tag).getTrimmedOrNone(35)

	}

}
