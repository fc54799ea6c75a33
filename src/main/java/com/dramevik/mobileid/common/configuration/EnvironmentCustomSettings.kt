/*
 * Stores the developer's environment overrides as strings in sharedPrefs, each property under its
 * own key through a StringSetting or BooleanSetting delegate. Reading gives null when no override
 * is stored, writing null removes it, and clear drops every key in KEYS.
 */
package com.dramevik.mobileid.common.configuration

import com.dramevik.android.commons.cache.Cache
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The environment values overridden by the developer, kept in [sharedPrefs]. A null value removes
 * the override.
 */
class EnvironmentCustomSettings(private val sharedPrefs: Cache) : CustomEnvironment {

    /**
     * Each delegate reads and writes sharedPrefs on every access; nothing is held in memory.
     */
    override var baseUrl: String? by StringSetting(BASE_URL)
    override var gluuUrl: String? by StringSetting(GLUU_URL)
    override var skipPhone: Boolean? by BooleanSetting(SKIP_PHONE)
    override var isMleEnabled: Boolean? by BooleanSetting(MLE_ENABLED)
    override var otpHost: String? by StringSetting(OTP_HOST)
    override var ipvBusinessProcess: String? by StringSetting(IPV_BUSINESS_PROCESS)
    override var ipvApiKey: String? by StringSetting(IPV_API_KEY)
    override var ipvUrl: String? by StringSetting(IPV_URL)

    /**
     * Only the keys listed in KEYS are removed, so a new setting must be added there too.
     */
    override fun clear() {
        KEYS.forEach { sharedPrefs.remove(it) }
    }

    /**
     * The single write path of both delegates: null removes the key rather than storing any text.
     */
    private fun put(key: String, value: String?) {
        if (value == null) sharedPrefs.remove(key) else sharedPrefs[key] = value
    }

    private inner class StringSetting(private val key: String) : ReadWriteProperty<Any?, String?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): String? = sharedPrefs[key]
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) = put(key, value)
    }

    private inner class BooleanSetting(private val key: String) : ReadWriteProperty<Any?, Boolean?> {
        /**
         * Booleans are kept as "true" or "false"; any stored text other than "true", case ignored,
         * reads as false.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean? = sharedPrefs[key]?.toBoolean()
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean?) = put(key, value?.toString())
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
