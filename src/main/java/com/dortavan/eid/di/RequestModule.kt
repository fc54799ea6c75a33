/*
 * Registers the request feature with Koin: five singletons and two view models, each built by a
 * definition declared outside this module.
 */
package com.dortavan.eid.di

import com.dramevik.mid.requests.model.RequestBadge
import com.dramevik.mid.requests.ui.active.RequestActiveViewModel
import com.dramevik.mid.requests.ui.active.interaction.ClaimsInteraction
import com.dramevik.mid.requests.ui.active.interaction.ConsentInteraction
import com.dramevik.mid.requests.ui.active.interaction.CustomMessageInteraction
import com.dramevik.mid.requests.ui.active.interaction.NotificationActionsFactory
import com.dramevik.mid.requests.ui.history.RequestHistoryViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val requestModule: Module = module {
    // A single is created once per Koin container on first lookup, so every consumer shares that
    // instance.
    single(definition = RequestBadgeDefinition)
    single(definition = ClaimsInteractionProvider)
    single(definition = ConsentInteractionProvider)
    single(definition = CustomMessageInteractionProvider)
    single(definition = NotificationActionsFactoryProvider)
    // A viewModel definition instead yields an instance per ViewModelStoreOwner, tied to that
    // owner's lifecycle.
    viewModel(definition = RequestActiveViewModelProvider)
    viewModel(definition = RequestHistoryViewModelProvider)
}
