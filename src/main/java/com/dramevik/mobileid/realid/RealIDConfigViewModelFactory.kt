/*
 * Builds a RealIDConfigViewModel without any caller parameters. The issuance repository comes from
 * RealIDModule, and a new ConfigService is built on each call around a ConfigApi service obtained
 * from the ApiProvider.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.http.ApiProvider
import com.dramevik.mobileid.realid.api.ConfigApi
import com.dramevik.mobileid.realid.service.ConfigService
import com.dramevik.mobileid.realid.ui.survey.RealIDConfigViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.reflect.GeneratedMarker

@GeneratedMarker
object RealIDConfigViewModelFactory : Function2<Scope, DefinitionParameters, RealIDConfigViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDConfigViewModel {
        // Only ApiProvider is looked up in the scope; ConfigService is constructed here rather
        // than resolved from Koin.
        return RealIDConfigViewModel(
            RealIDModule.issuanceRepository(scope),
            ConfigService(scope.get<ApiProvider>().createService(ConfigApi::class.java))
        )
    }
}
