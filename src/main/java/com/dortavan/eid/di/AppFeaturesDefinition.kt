/*
 * Koin definition that builds an AppFeaturesObjects by resolving the ConfigurationProvider from
 * the calling scope and passing it to the constructor; the definition parameters are ignored.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.configuration.AppFeaturesObjects
import com.dramevik.mobileid.common.configuration.ConfigurationProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Builds the app feature objects from the configuration provider. */
public object AppFeaturesDefinition : Function2<Scope, DefinitionParameters, AppFeaturesObjects> {
  public override operator fun invoke(scope: Scope, parameters: DefinitionParameters):
      AppFeaturesObjects {
    // A null qualifier and null parameters resolve the provider by type alone.
    val configProvider: ConfigurationProvider =
        scope.get<ConfigurationProvider>(null, null)

    return AppFeaturesObjects(configProvider)
  }
}
