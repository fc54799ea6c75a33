/*
 * Koin definitions for the main, issuance and ISO screens and services, each a value that the
 * modules pass to their registration calls. A definition is a function of the Koin scope and the
 * call's parameters. The braced ones forward both, as this and it, to a factory function. The
 * plain ones hand over a factory that already has that shape.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import com.dramevik.mobileid.common.events.EventBusHelper
import com.dramevik.mobileid.main.ui.DocumentMenuViewModel
import com.dramevik.mobileid.main.ui.DocumentViewModel
import com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel
import com.dortavan.eid.activity.info.UnenrollService
import com.dortavan.eid.document.DocumentRenderViewModel
import com.dortavan.eid.document.NotificationsViewModel
import com.dortavan.eid.issuance.IssuanceStorage
import com.dortavan.eid.issuance.api.IssuanceApi
import com.dortavan.eid.issuance.api.IssuanceProvider
import com.dortavan.eid.issuance.api.IssuingAuthorityProvider
import com.dortavan.eid.ui.profile.ProfileViewModel
import org.koin.core.definition.Definition

// The definitions MainModule, IssuanceModule and IsoModule register, made by the factories of this package.

internal val DocumentMenuDefinition: Definition<DocumentMenuViewModel> = DocumentMenuViewModelFactory
internal val DocumentDefinition: Definition<DocumentViewModel> = DocumentViewModelFactory
internal val DocumentRenderDefinition: Definition<DocumentRenderViewModel> = DocumentRenderViewModelFactory
/**
 * Forwarding the scope lets the factory resolve its own dependencies with get(), and forwarding
 * the parameters passes on whatever the caller gave to parametersOf.
 */
internal val NotificationsDefinition: Definition<NotificationsViewModel> = { NotificationsViewModelFactory(this, it) }
internal val EventBusDefinition: Definition<EventBusHelper> = { EventBusHelperFactory(this, it) }
internal val ProfileDefinition: Definition<ProfileViewModel> = { ProfileViewModelFactory(this, it) }
/**
 * Fully qualified because the app's own ProfileViewModel is already imported for the line above;
 * the two register as separate types.
 */
internal val MainProfileDefinition: Definition<com.dramevik.mobileid.main.ui.profile.ProfileViewModel> =
    { ProfileViewModelAltFactory(this, it) }
internal val UnenrollDefinition: Definition<UnenrollService> = { UnenrollServiceFactory(this, it) }
internal val ExpirationDefinition: Definition<ExpirationViewModel> = { ExpirationViewModelFactory(this, it) }

/**
 * Lower-case aliases of the issuance definitions, the same values under a second name.
 */
internal val issuanceProviderFactory: Definition<IssuanceProvider> = IssuanceProviderDefinition
internal val issuingAuthorityProviderFactory: Definition<IssuingAuthorityProvider> = IssuingAuthorityProviderDefinition
internal val issuanceApiFactory: Definition<IssuanceApi> = IssuanceApiDefinition
internal val issuanceEncryptionFactory: Definition<IssuanceEncryption> = IssuanceEncryptionDefinition
internal val issuanceStorageFactory: Definition<IssuanceStorage> = IssuanceStorageDefinition

// The definitions IsoModule registers.
internal val IsoCacheDefinition = IsoCacheFactory
/**
 * No Definition type is declared, so each value takes its factory's own type.
 */
internal val IsoEncryptionDefinition = IsoEncryptionFactory
internal val IsoSettingsDefinition = IsoSettingsFactory
internal val DeviceEngagementDefinition = DeviceEngagementFactory
