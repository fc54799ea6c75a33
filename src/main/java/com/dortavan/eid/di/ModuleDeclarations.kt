package com.dortavan.eid.di

import org.koin.core.module.Module

// The declarations KoinModules loads, each filling its module with the definitions of one part of the app.

internal fun storageModuleDeclaration(module: Module) = StorageModuleInit(module)

internal fun renderingModuleDeclaration(module: Module) = RenderingModule(module)

internal fun issuanceModuleDeclaration(module: Module) = IssuanceModule(module)

internal fun isoModuleDeclaration(module: Module) = IsoModule(module)

internal fun mainModuleDeclaration(module: Module) = MainModule(module)

internal fun tutorialModuleDeclaration(module: Module) = TutorialModuleDeclaration(module)

internal fun pluginsModuleDeclaration(module: Module) = PluginsModule(module)
