/*
 * Creates a RealIDSurveyViewModel from a WebViewAdapter the caller passes in, plus two
 * dependencies resolved from the Koin scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.survey.RealIDSurveyViewModel
import com.dramevik.mobileid.realid.ui.survey.WebViewAdapter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.reflect.GeneratedMarker

@GeneratedMarker
object RealIDSurveyViewModelFactory : Function2<Scope, DefinitionParameters, RealIDSurveyViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDSurveyViewModel {
        // The adapter is taken from parameter 0 rather than from the scope, so every injection
        // site must pass it.
        return RealIDSurveyViewModel(
            parameters.elementAt(0, WebViewAdapter::class),
            scope.get(),
            scope.get()
        )
    }
}
