/*
 * Koin definition that builds CompleteDataInformation through
 * CompleteDataInformationProvider.create, with the resources provider taken from the scope.
 */
package com.dramevik.mobileid.realid

import app.reflect.GeneratedMarker
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformation
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformationProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@GeneratedMarker
public object CompleteDataInformationDefinition : Function2<Scope, DefinitionParameters, CompleteDataInformation> {
  public override fun invoke(scope: Scope, parameters: DefinitionParameters): CompleteDataInformation =
      CompleteDataInformationProvider.create(
          supportingDocument = parameters.elementAt<String>(0, String::class),
          provider = scope.get<ResourcesProvider>())
}
