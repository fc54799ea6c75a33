package com.dramevik.mobileid.security

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.Settings

/**
 * Detects that an older build of the app was installed over a newer one: the highest build number
 * that ran is kept in the cache.
 */
class DowngradeDetector(private val cache: Cache, private val settings: Settings) {

    /** True when this build is older than one that already ran; else this build is recorded. */
    fun isDowngraded(): Boolean {
        val current = settings.info.appVersion.build
        val highest = cache[HIGHEST_BUILD]?.toIntOrNull()
        if (highest != null && current < highest) return true
        cache[HIGHEST_BUILD] = current.toString()
        return false
    }

    private companion object {
        const val HIGHEST_BUILD = "highest_app_build"
    }
}
