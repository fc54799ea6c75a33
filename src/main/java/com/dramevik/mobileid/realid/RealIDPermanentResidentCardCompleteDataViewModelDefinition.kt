/*
 * Produces the permanent resident card complete-data view model on each Koin request.
 */
package com.dramevik.mobileid.realid

import app.reflect.GeneratedMarker
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@GeneratedMarker
public object RealIDPermanentResidentCardCompleteDataViewModelDefinition : Function2<Scope, DefinitionParameters,
    RealIDPermanentResidentCardCompleteDataViewModel> {
  /**
   * Only index 0 is read, so a caller passes just the DocumentInformation and any further
   * parameters are ignored. The data service, resources provider and analytics sender come from
   * the shared singles, so this view model uses the same DocumentDataService instance as the other
   * screens.
   */
  public override fun invoke(scope: Scope, parameters: DefinitionParameters):
      RealIDPermanentResidentCardCompleteDataViewModel =
      RealIDPermanentResidentCardCompleteDataViewModel(
      documentInformation = parameters.elementAt<DocumentInformation>(0, DocumentInformation::class),
      service = scope.get<DocumentDataService>(),
      provider = scope.get<ResourcesProvider>(),
      realIDAnalyticsEventSender = scope.get<RealIDAnalyticsEventSender>())
}
