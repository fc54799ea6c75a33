package com.dramevik.mobileid.common.configuration

import com.dramevik.android.commons.cache.Cache

/**
 * The environment values overridden by the developer, kept in [sharedPrefs]. A null value removes
 * the override.
 */
class EnvironmentCustomSettings(private val sharedPrefs: Cache) : CustomEnvironment {

    override var baseUrl: String?
        get() = sharedPrefs[BASE_URL]
        set(value) = put(BASE_URL, value)

    override var gluuUrl: String?
        get() = sharedPrefs[GLUU_URL]
        set(value) = put(GLUU_URL, value)

    override var skipPhone: Boolean?
        get() = sharedPrefs[SKIP_PHONE]?.toBoolean()
        set(value) = put(SKIP_PHONE, value?.toString())

    override var isMleEnabled: Boolean?
        get() = sharedPrefs[MLE_ENABLED]?.toBoolean()
        set(value) = put(MLE_ENABLED, value?.toString())

    override var otpHost: String?
        get() = sharedPrefs[OTP_HOST]
        set(value) = put(OTP_HOST, value)

    override var ipvBusinessProcess: String?
        get() = sharedPrefs[IPV_BUSINESS_PROCESS]
        set(value) = put(IPV_BUSINESS_PROCESS, value)

    override var ipvApiKey: String?
        get() = sharedPrefs[IPV_API_KEY]
        set(value) = put(IPV_API_KEY, value)

    override var ipvUrl: String?
        get() = sharedPrefs[IPV_URL]
        set(value) = put(IPV_URL, value)

    override fun clear() {
        KEYS.forEach { sharedPrefs.remove(it) }
    }

    private fun put(key: String, value: String?) {
        if (value == null) sharedPrefs.remove(key) else sharedPrefs[key] = value
    }

    private companion object {
        const val BASE_URL = "custom_environment_base_url"
        const val GLUU_URL = "custom_environment_gluu_url"
        const val SKIP_PHONE = "custom_environment_skip_phone"
        const val MLE_ENABLED = "custom_environment_mle_enabled"
        const val OTP_HOST = "custom_environment_otp_host"
        const val IPV_BUSINESS_PROCESS = "custom_environment_ipv_business_process"
        const val IPV_API_KEY = "custom_environment_ipv_api_key"
        const val IPV_URL = "custom_environment_ipv_url"
        val KEYS = listOf(BASE_URL, GLUU_URL, SKIP_PHONE, MLE_ENABLED, OTP_HOST, IPV_BUSINESS_PROCESS, IPV_API_KEY, IPV_URL)
    }
}
