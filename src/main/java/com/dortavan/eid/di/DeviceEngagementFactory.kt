/*
 * Koin definition that builds a DeviceEngagementProvider from the IsoSettings resolved in the same
 * scope; the definition parameters are ignored.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.iso18013.IsoSettings
import com.dramevik.mobileid.iso18013.engagment.DeviceEngagementProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val DeviceEngagementFactory: Scope.(parameters: DefinitionParameters) -> DeviceEngagementProvider = {
    DeviceEngagementProvider(get<IsoSettings>())
}
