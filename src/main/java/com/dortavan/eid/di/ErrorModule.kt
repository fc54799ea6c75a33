/*
 * Registers error-handling singletons with Koin; ErrorProvider resolves Settings and
 * AssetFileLoader from other modules when first requested.
 */
package com.dortavan.eid.di

import com.dramevik.mid.error.ErrorEventProvider
import com.dramevik.mid.error.ErrorProvider
import com.dramevik.mobileid.common.assets.AssetFileLoader
import com.dramevik.mobileid.common.configuration.Settings
import com.dortavan.eid.activity.info.ErrorEventHandler
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val errorModule =  module {
    single {
        ErrorProvider(get<Settings>(), get<AssetFileLoader>())
    }
    // Registered under the interface type, so requests for ErrorEventProvider receive this
    // handler.
    single<ErrorEventProvider> {
        ErrorEventHandler(androidContext())
    }
}
