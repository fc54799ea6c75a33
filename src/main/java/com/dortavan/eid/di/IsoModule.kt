/*
 * Registers ISO bindings in a Koin module, each built by its own definition object: cache and
 * settings as singletons, encryption and device engagement as factories.
 */
package com.dortavan.eid.di

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.encryption.iso.IsoEncryption
import com.dramevik.mobileid.iso18013.IsoSettings
import com.dramevik.mobileid.iso18013.engagment.DeviceEngagementProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.named

object IsoModule : (Module) -> Unit {

    /**
     * A single is created once and then shared; a factory builds a new instance on every lookup.
     */
    override fun invoke(module: Module): Unit = module.run {
        //cache
        single<Cache>(named("")) { IsoCacheDefinition(this, it) }
        //encryption
        factory<IsoEncryption> { IsoEncryptionDefinition(this, it) }

        //settings
        single<IsoSettings> { IsoSettingsDefinition(this, it) }

        //DeviceEngagement

        factory<DeviceEngagementProvider> { DeviceEngagementDefinition(this, it) }
    }
}
