/*
 * Koin definition that builds a RealIdDatabase from the scope's Android Context, Cache and
 * Settings. Nothing is read from the definition parameters, so every invoke uses the same three
 * lookups.
 */
package com.dramevik.mobileid.realid

import android.content.Context
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.realid.database.RealIdDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RealIdDatabaseDefinition : Function2<Scope, DefinitionParameters, RealIdDatabase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIdDatabase =
        RealIdDatabase(scope.get<Context>(), scope.get<Cache>(), scope.get<Settings>())
}
