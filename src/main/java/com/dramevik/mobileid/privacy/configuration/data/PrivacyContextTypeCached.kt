package com.dramevik.mobileid.privacy.configuration.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dramevik.android.commons.cache.Cache

/** The privacy context the holder selected, kept in the cache ([PrivacyContextType.FULL_INFO] until one is chosen). */
class PrivacyContextTypeCached(private val cache: Cache) {

    private val selected = MutableLiveData(
        cache[SELECTED_KEY]?.let(PrivacyContextType::valueOfType)
            ?: PrivacyContextType.FULL_INFO
    )

    fun selected(): LiveData<PrivacyContextType> = selected

    fun select(type: PrivacyContextType) {
        cache[SELECTED_KEY] = type.type
        selected.value = type
    }

    private companion object {
        const val SELECTED_KEY = "privacy_context_type"
    }
}
