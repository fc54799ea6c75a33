/*
 * Koin definition object that creates a DocumentRenderViewModel from the scope's unqualified
 * IssuanceStorage and ResourcesProvider. It passes no parameters to those lookups and ignores the
 * incoming definition parameters.
 */
package com.dortavan.eid.di

import com.dortavan.eid.document.DocumentRenderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DocumentRenderViewModelFactory :
    Function2<Scope, DefinitionParameters, DocumentRenderViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): DocumentRenderViewModel {
        return DocumentRenderViewModel(
            scope.get<com.dortavan.eid.issuance.IssuanceStorage>(qualifier = null, parameters = null),
            scope.get<com.dramevik.mobileid.common.sdk.ResourcesProvider>(qualifier = null, parameters = null),
        )
    }
}
