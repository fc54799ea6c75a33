/*
 * Creates the remove-document view model from two caller values and two shared services, once per
 * Koin request.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.ui.component.removeddocuments.RealIDRemoveDocumentViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RealIDRemoveDocumentViewModelDefinition : Lambda<RealIDRemoveDocumentViewModel>(2),
    Function2<Scope, DefinitionParameters, RealIDRemoveDocumentViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDRemoveDocumentViewModel {
        val flow = parameters.elementAt<String>(
            0,
            String::class
        )
        // The String at index 0 and the FlowType at index 1 become the last two constructor
        // arguments, after the resources provider and data service. The caller must keep that
        // String-then-FlowType order.
        val flowType = parameters.elementAt<FlowType>(
            1,
            FlowType::class
        )
        return RealIDRemoveDocumentViewModel(
            scope.get<ResourcesProvider>(null, null),
            scope.get<DocumentDataService>(null, null),
            flow,
            flowType
        )
    }
}
