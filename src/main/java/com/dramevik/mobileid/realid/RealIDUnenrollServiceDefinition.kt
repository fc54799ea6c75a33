/*
 * Koin definition of RealIDUnenrollService. The RealIdService comes from the scope, while the
 * issuance repository comes from RealIDModule.issuanceRepository for the same scope rather than
 * from a plain lookup.
 */
package com.dramevik.mobileid.realid

import app.reflect.GeneratedMarker
import com.dramevik.mobileid.realid.service.RealIDUnenrollService
import com.dramevik.mobileid.realid.service.RealIdService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@GeneratedMarker
public object RealIDUnenrollServiceDefinition : Function2<Scope, DefinitionParameters, RealIDUnenrollService> {
  public override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDUnenrollService =
      RealIDUnenrollService(service = scope.get<RealIdService>(),
          issuanceRepository = RealIDModule.issuanceRepository(scope = scope))
}
