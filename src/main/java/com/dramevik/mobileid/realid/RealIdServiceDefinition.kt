/*
 * Koin definition of RealIdService. On each invoke it asks the scope's ApiProvider for a RealIdApi
 * implementation and pairs it with the scope's ApplicationData. The definition parameters are
 * unused.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.http.ApiProvider
import com.dramevik.mobileid.realid.api.RealIdApi
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.service.RealIdService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RealIdServiceDefinition : Function2<Scope, DefinitionParameters, RealIdService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIdService =
        RealIdService(scope.get<ApiProvider>().createService(RealIdApi::class.java), scope.get<ApplicationData>())
}
