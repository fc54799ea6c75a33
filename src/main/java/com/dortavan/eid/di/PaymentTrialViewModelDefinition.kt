/*
 * Builds a PaymentTrialViewModel for Koin, taking the Navigator and Date from the caller's
 * parameters at indices 0 and 1, in that order, and resolving only the event dependency from the
 * scope by type.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.sdk.Navigator
import com.dortavan.eid.payment.PaymentTrialViewModel
import java.util.Date
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Expects the parameters (navigator, date).
object PaymentTrialViewModelDefinition : Function2<Scope, DefinitionParameters, PaymentTrialViewModel> {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = PaymentTrialViewModel(
        navigator = definitionParameters.elementAt(0, Navigator::class),
        date = definitionParameters.elementAt(1, Date::class),
        event = scope.get(qualifier = null, parameters = null)
    )
}
