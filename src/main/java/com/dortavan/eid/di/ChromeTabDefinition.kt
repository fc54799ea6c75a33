/*
 * Koin definition that builds a ChromeTabUtils from the Android context and ignores its definition
 * parameters.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.chrometab.ChromeTabUtils
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ChromeTabDefinition: Scope.(DefinitionParameters) -> ChromeTabUtils = { _ ->
        ChromeTabUtils(androidContext())
    }
