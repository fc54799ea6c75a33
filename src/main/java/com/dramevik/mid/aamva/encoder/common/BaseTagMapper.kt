/*
 * Ignores the profile map and yields the same constant result for any input it receives.
 */
package com.dramevik.mid.aamva.encoder.common

import app.reflect.GeneratedMarker

// Always returns an empty string
@GeneratedMarker
internal object BaseTagMapper : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		return ""

	}

}
