/*
 * Koin module that registers singleton definitions for a ConsentApi created through the shared
 * ApiProvider and a ConsentService built from two injected dependencies.
 */
package com.dortavan.eid.di

import com.dramevik.mid.consent.api.ConsentApi
import com.dramevik.mid.consent.service.ConsentService
import com.dramevik.mobileid.common.http.ApiProvider
import org.koin.dsl.module

val consentModule = module {
    single<ConsentApi> { get<ApiProvider>().createService(ConsentApi::class.java) }
    single { ConsentService(get(), get()) }
}
