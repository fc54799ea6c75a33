package com.dramevik.mobileid.common.configuration.model

/**
 * The application's version: `major.minor.patch` of the version name and the build number.
 */
data class Version(val major: Int, val minor: Int, val patch: Int, val build: Int) {

    override fun toString(): String = "$major.$minor.$patch ($build)"

    companion object {

        /**
         * Reads the numbers of [versionName] (`1.2.3`, missing or non numeric parts count as 0).
         */
        @JvmStatic
        fun parse(versionName: String?, build: Int): Version {
            val parts = versionName.orEmpty().split('.')
                .map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
            return Version(parts.getOrElse(0) { 0 }, parts.getOrElse(1) { 0 }, parts.getOrElse(2) { 0 }, build)
        }
    }
}
