/*
 * Mutable, nullable environment overrides for endpoints, keys and flags; clear resets them.
 */
package com.dramevik.mobileid.common.configuration

interface CustomEnvironment {
    var baseUrl: String?

    var gluuUrl: String?

    var skipPhone: Boolean?

    var isMleEnabled: Boolean?

    var otpHost: String?

    var ipvBusinessProcess: String?
    var ipvApiKey: String?
    var ipvUrl: String?

    fun clear()
}
