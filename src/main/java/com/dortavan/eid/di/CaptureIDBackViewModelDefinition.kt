/*
 * Creates a CaptureIDBackViewModel from an Activity passed in the definition parameters. The
 * activity feeds both a new RegistrationNavigator and the SDK Navigator resolved from the scope,
 * the ScanEvent also comes from the scope, and the cache is created fresh.
 */
package com.dortavan.eid.di

import android.app.Activity
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mid.localytics.ScanEvent
import com.dramevik.mobileid.common.sdk.Navigator
import com.dortavan.eid.registration.RegistrationNavigator
import com.dortavan.eid.registration.ui.documentcapture.back.CaptureIDBackViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object CaptureIDBackViewModelDefinition : Lambda<CaptureIDBackViewModel>(2),
    Function2<Scope, DefinitionParameters, CaptureIDBackViewModel> {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): CaptureIDBackViewModel {
        // The first definition parameter must be an Activity, so resolving this definition without
        // one fails here.
        val activity = parameters.elementAt(0, Activity::class) as Activity
        val navigator = RegistrationNavigator(activity)
        // The SDK navigator is resolved with the activity as its definition parameter
        val sdkNavigator = (scope.get(
            Navigator::class,
            null,
            { parametersOf(activity) })) as Navigator
        val scanEvent =
            (scope.get(ScanEvent::class, null, null)) as ScanEvent
        // Each call makes a new InMemoryCache, so view models built by this definition never share
        // it.
        val cache = InMemoryCache()
        return CaptureIDBackViewModel(navigator, sdkNavigator, scanEvent, cache)
    }

}
