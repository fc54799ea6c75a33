/*
 * Koin definition that builds a RealIDSurveyService from RealIDModule.photoCryptoFiles for this
 * scope and the scope's DocumentDataService, in that order. The definition parameters are unused.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.ui.survey.RealIDSurveyService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RealIDSurveyServiceDefinition : Function2<Scope, DefinitionParameters, RealIDSurveyService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDSurveyService =
        RealIDSurveyService(RealIDModule.photoCryptoFiles(scope), scope.get<DocumentDataService>())
}
