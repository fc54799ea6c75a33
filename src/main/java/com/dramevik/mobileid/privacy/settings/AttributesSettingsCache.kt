package com.dramevik.mobileid.privacy.settings

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextType

/**
 * Per privacy context, whether the holder wants to be asked for consent after sharing;
 * null until the holder has answered.
 */
class AttributesSettingsCache(private val cache: Cache) {

    fun getState(type: PrivacyContextType): Boolean? = cache[key(type)]?.toBoolean()

    fun setState(type: PrivacyContextType, state: Boolean) {
        cache[key(type)] = state.toString()
    }

    private fun key(type: PrivacyContextType) = KEY_PREFIX + type.type

    private companion object {
        const val KEY_PREFIX = "attributes_settings_"
    }
}
