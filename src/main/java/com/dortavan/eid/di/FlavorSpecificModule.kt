/*
 * Provides one shared AppsFlyerEvent through Koin.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.appsflyer.AppsFlyerEvent
import com.dramevik.mobileid.appsflyer.ExternalAppsFlyerEventSender
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object FlavorSpecificModule {
    /**
     * override = true lets this replace any earlier AppsFlyerEvent definition when modules load.
     */
    val flavorSpecificModule = module(override = true) {
        single { AppsFlyerEvent(androidContext(), ExternalAppsFlyerEventSender()) }
    }
}
