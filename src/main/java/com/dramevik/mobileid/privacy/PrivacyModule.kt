/*
 * Registers the privacy feature with Koin: one shared provider of contexts, plus a
 * selected-context holder and a consent-settings store, both backed by the shared-preferences
 * cache. It also registers the four view models, whose constructor arguments Koin resolves by
 * type.
 */
package com.dramevik.mobileid.privacy

import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextTypeCached
import com.dramevik.mobileid.privacy.configuration.provider.PrivacyProvider
import com.dramevik.mobileid.privacy.consent.AttributesConsentViewModel
import com.dramevik.mobileid.privacy.response.AttributesResponseViewModel
import com.dramevik.mobileid.privacy.selection.PrivacySelectionViewModel
import com.dramevik.mobileid.privacy.settings.AttributesSettingsCache
import com.dramevik.mobileid.privacy.settings.AttributesSettingsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object PrivacyModule {

    val module = module {
        single { PrivacyProvider(androidContext()) }
        single { PrivacyContextTypeCached(CacheModule.sharedPrefs(this)) }
        single { AttributesSettingsCache(CacheModule.sharedPrefs(this)) }
        viewModel { PrivacySelectionViewModel(get(), get()) }
        viewModel { AttributesSettingsViewModel(get(), get()) }
        // Receives the provider, the selected-context holder and the settings store, in the order
        // of its constructor.
        viewModel { AttributesConsentViewModel(get(), get(), get()) }
        viewModel { AttributesResponseViewModel(get(), get(), get()) }
    }
}
