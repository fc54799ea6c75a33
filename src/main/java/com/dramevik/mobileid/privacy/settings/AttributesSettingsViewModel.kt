/*
 * Builds the settings rows once, at construction, from each context flagged to show in settings.
 */
package com.dramevik.mobileid.privacy.settings

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.privacy.configuration.provider.PrivacyProvider

/** One [AttributeSettings] per privacy context listed in the settings: its switch is the cached consent state. */
class AttributesSettingsViewModel(
    privacyProvider: PrivacyProvider,
    private val attributesSettingsCache: AttributesSettingsCache
) : ViewModel() {

    /**
     * The description joins the non-empty attribute titles with ", ". A context never answered
     * shows its switch on, because a null state defaults to true. Toggling writes the new state
     * straight to the cache.
     */
    val attributesSettings: List<AttributeSettings> = privacyProvider.getContexts()
        .filter { it.showInSettings }
        .map { privacyContext ->
            val localized = privacyProvider.getLocalizedContext(privacyContext.type, false, "")
            AttributeSettings(
                icon = localized.icon,
                title = localized.title,
                description = localized.fields.values.filter { it.isNotEmpty() }.joinToString(),
                state = attributesSettingsCache.getState(privacyContext.type) ?: true,
                onClick = { state -> attributesSettingsCache.setState(privacyContext.type, state) }
            )
        }
}
