package com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings

import com.jalravik.mph_bio_sdk.android.sdk.common.LogLevel

/**
 * What the capture records for debugging, and where.
 */
data class DebugDataSettings(
    val logLevel: LogLevel,
    val storingType: DataStoringType,
    val dataDirectoryPath: String,
    val recordRtv: DebugOption,
    val recordPostmortemRtv: DebugOption,
    val saveCapturedImages: DebugOption
)
