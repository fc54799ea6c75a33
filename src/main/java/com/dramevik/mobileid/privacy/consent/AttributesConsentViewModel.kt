/*
 * Records whether to be asked again for the privacy context that was selected when this view model
 * was created. It then signals the answer so the screen can close.
 */
package com.dramevik.mobileid.privacy.consent

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextTypeCached
import com.dramevik.mobileid.privacy.configuration.provider.PrivacyProvider
import com.dramevik.mobileid.privacy.settings.AttributesSettingsCache

/** Asks, after a share in the selected privacy context, whether to ask again next time. */
class AttributesConsentViewModel(
    privacyProvider: PrivacyProvider,
    cached: PrivacyContextTypeCached,
    private val attributesSettingsCache: AttributesSettingsCache
) : ViewModel() {

    /**
     * Captured once, so a later change of selection does not affect this screen; a null selection
     * throws here.
     */
    private val type = cached.selected().value!!

    /**
     * Only the icon of the localized context is used.
     */
    val icon: Drawable? = privacyProvider.getLocalizedContext(type, false, "").icon

    private val _answered = MutableLiveData<Boolean>()
    val answered: LiveData<Boolean> = _answered

    fun handleAlwaysAsk() = answer(true)

    fun handleDontAsk() = answer(false)

    private fun answer(state: Boolean) {
        attributesSettingsCache.setState(type, state)
        _answered.value = state
    }
}
