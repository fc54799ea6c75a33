/*
 * Koin definition of RealIDSendApplicationViewModel. Each invoke builds a new view model from
 * three scope lookups: the document data service, the resources provider and the analytics event
 * sender.
 */
package com.dramevik.mobileid.realid

import app.reflect.GeneratedMarker
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@GeneratedMarker
public object RealIDSendApplicationViewModelDefinition : Function2<Scope, DefinitionParameters,
    RealIDSendApplicationViewModel> {
  /**
   * Ignores the definition parameters. The named arguments tie each lookup to its constructor
   * parameter, so the constructor's parameter order does not matter here.
   */
  public override fun invoke(scope: Scope, parameters: DefinitionParameters):
      RealIDSendApplicationViewModel = RealIDSendApplicationViewModel(service =
      scope.get<DocumentDataService>(), resourcesProvider = scope.get<ResourcesProvider>(),
      realIDAnalyticsEventSender = scope.get<RealIDAnalyticsEventSender>())
}
