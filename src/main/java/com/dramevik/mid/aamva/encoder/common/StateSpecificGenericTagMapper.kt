/*
 * Returns the tagged profile string as-is, with no trimming or padding.
 */
package com.dramevik.mid.aamva.encoder.common

import app.reflect.GeneratedMarker

@GeneratedMarker
internal class StateSpecificGenericTagMapper(
	private val tag: String
) : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		return profile.getStringVal(tag)

	}

}
