/*
 * Returns the code of the EncodableState given at construction and never reads the profile.
 */
package com.dramevik.mid.aamva.encoder.common

import com.dramevik.mid.aamva.encoder.enums.EncodableState
import app.reflect.GeneratedMarker

@GeneratedMarker
internal class StateMapper(
	private val state: EncodableState
) : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		return state.code

	}

}
