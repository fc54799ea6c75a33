/*
 * Koin definition that builds DocumentDataService from the scope's DocumentRepository, PhotoStore
 * and ApplicationStatus, plus the issuance repository from RealIDModule.issuanceRepository. The
 * definition parameters are unused, and the arguments are passed positionally in the constructor's
 * order.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.model.ApplicationStatus
import com.dramevik.mobileid.realid.repository.DocumentRepository
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.store.PhotoStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DocumentDataServiceDefinition : Function2<Scope, DefinitionParameters, DocumentDataService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DocumentDataService =
        DocumentDataService(
            scope.get<DocumentRepository>(),
            scope.get<PhotoStore>(),
            RealIDModule.issuanceRepository(scope),
            scope.get<ApplicationStatus>()
        )
}
