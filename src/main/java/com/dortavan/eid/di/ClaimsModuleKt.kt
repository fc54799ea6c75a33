/*
 * Registers the claims feature as Koin singletons: ClaimsApi is created through ApiProvider, and
 * the body provider, service and QR handler are built from dependencies that Koin resolves by
 * type.
 */
@file:JvmName("ClaimsModuleKt")

package com.dortavan.eid.di

import com.dramevik.mid.claims.ClaimsQrHandler
import com.dramevik.mid.claims.PutClaimsBodyProvider
import com.dramevik.mid.claims.api.ClaimsApi
import com.dramevik.mid.claims.service.ClaimsService
import com.dramevik.mobileid.common.http.ApiProvider
import com.dortavan.eid.claims.ClaimsBodyProvider

import org.koin.dsl.module

val claimsModule = module {

    single<ClaimsApi> {
        get<ApiProvider>().createService(ClaimsApi::class.java)
    }

    single<PutClaimsBodyProvider> {
        ClaimsBodyProvider(get(), get())
    }

    single<ClaimsService> {
        ClaimsService(get(), get())
    }

    // The explicit type argument binds the first parameter to the ClaimsService singleton declared
    // above.
    single<ClaimsQrHandler> {
        ClaimsQrHandler(get<ClaimsService>(), get())
    }
}
