package com.dortavan.eid.di

import org.koin.dsl.module

object FlavorSpecificModule {
    val flavorSpecificModule = module(override = true) { }
}
