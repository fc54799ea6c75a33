/*
 * Koin definition of RealIDSignatureViewModel. It combines two caller-supplied parameters with the
 * DocumentDataService and RealIDAnalyticsEventSender resolved from the scope.
 */
package com.dramevik.mobileid.realid

import app.reflect.GeneratedMarker
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.signature.RealIDSignatureViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@GeneratedMarker
internal object RealIDSignatureViewModelDefinition : Function2<Scope, DefinitionParameters,
    RealIDSignatureViewModel> {
  /**
   * Parameters are read by position, not by type. Index 0 must be the DocumentInformation and
   * index 1 the after-scan Boolean, so the order given to parametersOf by the caller has to match.
   */
  public override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDSignatureViewModel =
      RealIDSignatureViewModel(
      documentInformation = parameters.elementAt<DocumentInformation>(0, DocumentInformation::class),
      isAfterScan = parameters.elementAt<Boolean>(1, Boolean::class),
      service = scope.get<DocumentDataService>(), realIDAnalyticsEventSender =
      scope.get<RealIDAnalyticsEventSender>())
}
