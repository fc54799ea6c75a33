/*
 * Adds one Koin definition that binds the PDF417Data type to PDF417DataDefinition as a single in
 * the root scope, so the storage-backed provider is created once, on first use, and then shared.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.documentrenderer.model.PDF417Data
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

/** Registers the PDF417 data source as a single. */
public object RenderingModule : Function1<Module, Unit> {
  public override operator fun invoke(module: Module) {
    val singleInstanceCreatedAtStart: Boolean = false
    val override: Boolean = false
    val definition = PDF417DataDefinition
    val options = module.makeOptions(singleInstanceCreatedAtStart, override)
    // The definition is keyed by the PDF417Data supertype with no qualifier, so consumers resolve
    // PDF417Data by type, not by the provider class.
    val beanDefinition = BeanDefinition(module.rootScope, PDF417Data::class, null, definition,
        Kind.Single, emptyList(), options)

    module.definitions.addDefinition(beanDefinition)
  }
}
