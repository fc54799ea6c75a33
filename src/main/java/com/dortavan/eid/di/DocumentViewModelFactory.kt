/*
 * Koin definition object that creates a DocumentViewModel from the scope's ConfigurationProvider.
 * The two null arguments are the qualifier and the parameters, and the incoming definition
 * parameters go unused.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.main.ui.DocumentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DocumentViewModelFactory :
    Function2<Scope, DefinitionParameters, DocumentViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): DocumentViewModel = DocumentViewModel(
        scope.get<com.dramevik.mobileid.common.configuration.ConfigurationProvider>(
            null,
            null,),)
}
