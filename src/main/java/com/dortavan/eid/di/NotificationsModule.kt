/*
 * Wires the notification request chain into Koin: ApiProvider builds the Notifications service,
 * NotificationsApi wraps it with Settings, and RequestService exposes it as Requests, each a
 * lazily created single.
 */
package com.dortavan.eid.di

import com.dramevik.mid.requests.api.Notifications
import com.dramevik.mid.requests.service.NotificationsApi
import com.dramevik.mid.requests.service.RequestService
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.http.ApiProvider
import org.koin.dsl.module

val notificationsModule = module {
  single<Notifications> { get<ApiProvider>().createService(Notifications::class.java) }
  single<NotificationsApi> { NotificationsApi(get<Notifications>(), get<Settings>()) }
  // Bound only as Requests, so callers cannot resolve RequestService by its concrete type.
  single<Requests> { RequestService(get<NotificationsApi>()) }
}
