/*
 * Builds RealIDRequirementsService from the resources provider and document data service found in
 * the resolving scope. It reads no call-site parameters, and since the module registers it as a
 * single, the instance is made once and reused.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RealIDRequirementsServiceDefinition : Function2<Scope, DefinitionParameters, RealIDRequirementsService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDRequirementsService =
        RealIDRequirementsService(scope.get<ResourcesProvider>(), scope.get<DocumentDataService>())
}
