/*
 * Creates the certificate-of-naturalization view model on each Koin request, combining two values
 * passed by the caller with three shared services looked up in the resolving scope.
 */
package com.dramevik.mobileid.realid

import app.reflect.GeneratedMarker
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@GeneratedMarker
public object RealIDCertificateOfNaturalizationViewModelDefinition : Function2<Scope, DefinitionParameters,
    RealIDCertificateOfNaturalizationViewModel> {
  /**
   * Named arguments let the constructor order differ freely, but the parameter positions are
   * fixed: index 0 must be a DocumentInformation and index 1 the Boolean for isManualFlow, as in
   * parametersOf(info, true).
   */
  public override fun invoke(scope: Scope, parameters: DefinitionParameters):
      RealIDCertificateOfNaturalizationViewModel = RealIDCertificateOfNaturalizationViewModel(
      information = parameters.elementAt<DocumentInformation>(0, DocumentInformation::class),
      isManualFlow = parameters.elementAt<Boolean>(1, Boolean::class),
      service = scope.get<DocumentDataService>(),
      resourcesProvider = scope.get<ResourcesProvider>(),
      eventSender = scope.get<RealIDAnalyticsEventSender>())
}
