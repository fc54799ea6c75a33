/*
 * Makes the information view model from four positional call-site values and two shared services,
 * building a new instance for each Koin view-model request.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.information.RealIDInformationViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RealIDInformationViewModelDefinition : Lambda<RealIDInformationViewModel>(2),
    Function2<Scope, DefinitionParameters, RealIDInformationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDInformationViewModel {
        // Indexes 0 to 2 hold the title, subtitle and notes resources as Ints, and index 3 holds
        // the DocumentInformation. A caller therefore writes parametersOf(title, subtitle, notes,
        // info); putting the document ahead of the Ints fails the typed lookups.
        val titleRes = parameters.elementAt<Int>(0, Int::class)
        val subtitleRes = parameters.elementAt<Int>(1, Int::class)
        val notesRes = parameters.elementAt<Int>(2, Int::class)
        val documentInformation = parameters.elementAt<DocumentInformation>(
            3,
            DocumentInformation::class
        )
        return RealIDInformationViewModel(
            titleRes,
            subtitleRes,
            notesRes,
            documentInformation,
            scope.get<ResourcesProvider>(null, null),
            scope.get<DocumentDataService>(null, null)
        )
    }
}
