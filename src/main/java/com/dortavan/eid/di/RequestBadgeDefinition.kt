/*
 * Koin definition that builds a RequestBadge from the shared-preferences Cache supplied by
 * CacheModule and the EventBus resolved from the scope; each call constructs a new RequestBadge,
 * since nothing here caches it.
 */
package com.dortavan.eid.di

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mid.requests.model.RequestBadge
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Builds the request badge from the shared preferences cache and the event bus. */
public object RequestBadgeDefinition : Function2<Scope, DefinitionParameters, RequestBadge> {
  public override operator fun invoke(scope: Scope, parameters: DefinitionParameters): RequestBadge
      {
    // The cache comes through CacheModule rather than through a by-type lookup on the scope.
    val sharedPrefs: Cache = CacheModule.sharedPrefs(scope)
    val eventBus: EventBus = scope.get<EventBus>(null, null)

    return RequestBadge(sharedPrefs, eventBus)
  }
}
