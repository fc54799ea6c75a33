/*
 * Koin definition that resolves five dependencies from the scope and passes them to
 * RegistratorData in this order: the document data service, the database, the application data,
 * the cache and the unenroll service.
 */
package com.dramevik.mobileid.realid

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.realid.database.RealIdDatabase
import com.dramevik.mobileid.realid.featureregistry.RegistratorData
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.RealIDUnenrollService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Extends Lambda with arity 2, matching the two arguments of its Function2 signature.
 */
object RegistratorDataDefinition : Lambda<RegistratorData>(2),
    Function2<Scope, DefinitionParameters, RegistratorData> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegistratorData {
        // Each get passes null for both the qualifier and the parameters, so only the unqualified
        // definition of each type is used. The five lookups run one after another, and the first
        // one that fails stops the construction.
        val documentDataService = scope.get<DocumentDataService>(null, null)
        val realIdDatabase = scope.get<RealIdDatabase>(null, null)
        val applicationData = scope.get<ApplicationData>(null, null)
        val cache = scope.get<Cache>(null, null)
        return RegistratorData(
            documentDataService,
            realIdDatabase,
            applicationData,
            cache,
            scope.get<RealIDUnenrollService>(null, null)
        )
    }
}
