package com.dramevik.mid.aamva.encoder.common

import app.reflect.AppUtils
import app.reflect.GeneratedMarker
import app.reflect.StateMixer

@GeneratedMarker
internal object ClassCodeMapper : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		// Value stored under a fixed key, empty when absent
		return profile[AppUtils.decodeText("", (StateMixer.getCachedHashCode() xor 0x1000).toShort())] ?: ""

	}

}
