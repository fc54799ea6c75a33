/*
 * Koin module that provides singleton StatusEvents and DisEnroll instances, with StatusEvents
 * built through its own ApiProviderFactory from Settings, EventBus and AuthorizationProvider.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.http.AuthorizationProvider
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.enrollment.DisEnroll
import com.dramevik.mobileid.enrollment.api.StatusEvents
import com.dortavan.eid.di.common.ApiProviderFactory
import org.koin.core.module.Module
import org.koin.dsl.module

object DisEnrollModule {
    val module: Module = module {
        single<StatusEvents> {
            val settings = get<Settings>()
            // This Json instance is constructed here rather than resolved from Koin.
            val json = Json()
            // The service targets the base URL of the environment configured in Settings.
            ApiProviderFactory(
                json,
                settings,
                get<EventBus>(),
                get<AuthorizationProvider>()
            ).create(settings.environment.baseUrl).createService(StatusEvents::class.java)
        }

        // Both arguments are resolved by type, so matching definitions must be in loaded modules.
        single {
            DisEnroll(
                get(),
                get(),
            )
        }
    }
}
