/*
 * Builds one selectable entry per privacy context type and marks the one currently selected. A
 * pick is written both to the cached selection and to selected.
 */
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

    /**
     * Empty until load is called; each entry's checked flag reflects the selection as it was at
     * the last load.
     */
    var privacySelections: List<PrivacySelection> = emptyList()
        private set

    private val _selected = MutableLiveData<PrivacyContextType>()
    val selected: LiveData<PrivacyContextType> = _selected

    fun load() {
        val current = cached.selected().value
        privacySelections = PrivacyContextType.values().map { type ->
            val localized = privacyProvider.getLocalizedContext(type, false, "")
            PrivacySelection(localized.icon, localized.title, type == current) { select(type) }
        }
    }

    private fun select(type: PrivacyContextType) {
        // The cache-backed selection is updated first, so its readers already see the pick when
        // observers of selected react.
        cached.select(type)
        _selected.value = type
    }
}
