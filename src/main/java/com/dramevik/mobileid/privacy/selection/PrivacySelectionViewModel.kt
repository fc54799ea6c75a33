package com.dramevik.mobileid.privacy.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextType
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextTypeCached
import com.dramevik.mobileid.privacy.configuration.provider.PrivacyProvider

/** The privacy contexts to pick from; [selected] tells the one the holder picked. */
class PrivacySelectionViewModel(
    private val privacyProvider: PrivacyProvider,
    private val cached: PrivacyContextTypeCached
) : ViewModel() {

    private val _privacySelections = MutableLiveData<List<PrivacySelection>>(emptyList())
    val privacySelections: LiveData<List<PrivacySelection>> = _privacySelections

    private val _selected = MutableLiveData<PrivacyContextType>()
    val selected: LiveData<PrivacyContextType> = _selected

    fun load() {
        val current = cached.selected().value
        _privacySelections.value = PrivacyContextType.values().map { type ->
            val localized = privacyProvider.getLocalizedContext(type, false, "")
            PrivacySelection(localized.icon, localized.title, type == current) { select(type) }
        }
    }

    private fun select(type: PrivacyContextType) {
        cached.select(type)
        _selected.value = type
    }
}
