/*
 * Supplies a DocumentRepository for Koin without constructing one directly: it resolves the
 * RealIdDatabase from the scope and returns that database's documentRepository(), so the database
 * must be registered first.
 */
package com.dramevik.mobileid.realid

import app.reflect.GeneratedMarker
import com.dramevik.mobileid.realid.database.RealIdDatabase
import com.dramevik.mobileid.realid.repository.DocumentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@GeneratedMarker
object DocumentRepositoryDefinition : Function2<Scope, DefinitionParameters, DocumentRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DocumentRepository =
        scope.get<RealIdDatabase>().documentRepository()
}
