/*
 * Registers the subscription flow with Koin: four shared services, then one view model per screen
 * of the flow. The singles are built once per Koin container, so every screen's get() of those
 * types reaches the same instance. Each view model takes what Koin resolves plus the values its
 * screen passes.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.chrometab.ChromeTabUtils
import com.dramevik.mobileid.common.sdk.Navigator
import com.dortavan.eid.registration.ui.subscriptions.addons.AddOnsViewModel
import com.dortavan.eid.registration.ui.subscriptions.cart.CartReviewViewModel
import com.dortavan.eid.registration.ui.subscriptions.type.TypeSubscriptionViewModel
import com.dortavan.eid.registration.ui.subscriptions.venue.VenueSubscriptionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/** The subscription services and screens: server session, data, the order kept while choosing. */
fun subscriptionsModuleDeclaration(module: Module) = with(module) {
    single(definition = SessionIdDefinition)
    single(definition = SubscriptionProviderDefinition)
    single(definition = DataProviderDefinition)
    single(definition = SubscriptionServiceDefinition)

    // Parameters are destructured in the order the screen passes them to parametersOf, so
    // AddOnsViewModel expects the plan before the navigator.
    viewModel { (navigator: Navigator) -> TypeSubscriptionViewModel(navigator, get(), get()) }
    viewModel { (navigator: Navigator) -> VenueSubscriptionViewModel(get(), get(), navigator) }
    viewModel { (plan: String, navigator: Navigator) -> AddOnsViewModel(plan, get(), get(), navigator) }
    viewModel { (navigator: Navigator, chromeTabUtils: ChromeTabUtils) ->
        CartReviewViewModel(get(), get(), navigator, get(), chromeTabUtils, get())
    }
}
