package com.dramevik.mid.requests

import android.content.Context
import com.dortavan.eid.di.analyticsModule
import com.dortavan.eid.di.claimsModule
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.consentModule
import com.dortavan.eid.di.mainModule
import com.dortavan.eid.di.notificationsModule
import com.dortavan.eid.di.requestModule
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.registration.TestRegistration
import com.dramevik.mobileid.common.configuration.User
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mid.requests.model.RequestBadge
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The requests tab's back end as the program's modules wire it, over in-memory caches where it uses the encrypted
 * store, for the enrolled user [USER] (registration, which keeps the user's id, is not part of these jobs).
 */
object RequestsInTests {
    const val USER = "user-1"

    fun modules(context: Context): List<Module> = listOf(
        Common.module, notificationsModule, claimsModule, consentModule, analyticsModule, requestModule, mainModule,
        TestRegistration(context, testSettings(context, user = object : User { override val userId = USER })).module(),
        module(override = true) { single { RequestBadge(InMemoryCache(), get()) } },
    )
}
