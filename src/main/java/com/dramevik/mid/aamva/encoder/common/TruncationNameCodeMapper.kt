/*
 * Passes the tagged string and the limit of 40 to getTruncationFlag, which yields the flag text.
 */
package com.dramevik.mid.aamva.encoder.common

import app.reflect.GeneratedMarker

@GeneratedMarker
internal class TruncationNameCodeMapper(
	private val tag: String
) : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		// Flag indicating truncation status
		return profile.getStringVal(tag).getTruncationFlag(40)

	}

}
