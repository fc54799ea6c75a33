/*
 * Sets up a finger capture with fixed camera settings and debug-data settings that keep only the
 * last session's data under a path the caller gives. The init block fixes the capture parameters
 * once, while getDebugSettings builds its settings from debugPath on every call.
 */
package com.dramevik.mid.smartsdk.finger

import com.jalravik.mph_bio_sdk.android.sdk.common.LogLevel
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DataStoringType
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugDataSettings
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugOption
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.FingerCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FingerLiveness

internal class SaveVideoFingerCaptureOptions(
	mode : BioCaptureMode,
	val debugPath : String
) : FingerCaptureOptions() {
	/**
	 * Only the capture mode varies per instance; rear camera, no overlay, torch off, no liveness
	 * check and a capture timeout of 4 are the same for all.
	 */
	init {
		bioCaptureMode = mode
		overlay = Overlay.OFF
		camera = Camera.REAR
		torch = Torch.OFF
		captureTimeout = 4L
		liveness = FingerLiveness.NONE
	}

	/**
	 * Logging is disabled and only the first of the three debug options is enabled; a new settings
	 * object is returned on each call.
	 */
	override fun getDebugSettings() : DebugDataSettings {
		return DebugDataSettings(
			LogLevel.DISABLE,
			DataStoringType.LAST_SESSION_ONLY,
			debugPath,
			DebugOption.ENABLED,
			DebugOption.DISABLED,
			DebugOption.DISABLED
		)
	}
}
