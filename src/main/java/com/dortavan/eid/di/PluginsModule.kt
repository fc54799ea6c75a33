/*
 * Adds one definition to a Koin module: AppFeaturesObjects, built by AppFeaturesDefinition, as a
 * single, so every lookup in the root scope shares one instance created on first request rather
 * than at start.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.configuration.AppFeaturesObjects
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

/** Registers the app feature objects as a single. */
public object PluginsModule : Function1<Module, Unit> {
  public override operator fun invoke(module: Module) {
    val singleInstanceCreatedAtStart: Boolean = false
    val override: Boolean = false
    val definition = AppFeaturesDefinition
    // Both flags are false, so no eager creation and no override are requested.
    val options = module.makeOptions(singleInstanceCreatedAtStart, override)
    val beanDefinition = BeanDefinition(module.rootScope, AppFeaturesObjects::class, null,
        definition, Kind.Single, emptyList(), options)

    module.definitions.addDefinition(beanDefinition)
  }
}
