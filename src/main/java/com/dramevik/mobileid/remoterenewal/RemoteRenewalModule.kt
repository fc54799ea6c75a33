/*
 * Sets up the remote renewal feature's dependency injection with Koin and derives a constant
 * string once at object initialization. The repository is built from two private storage helpers:
 * one backed by an encrypted internal file cache, the other by the shared-preferences cache. The
 * service combines that repository with the request layer, which uses an API service and
 * ApplicationData. The view models then draw these singletons from the same container, so one
 * repository instance is shared by the data-transfer and address screens.
 */
package com.dramevik.mobileid.remoterenewal

import app.reflect.AppUtils
import app.reflect.CharReader
import app.reflect.CodecUtils
import app.reflect.GeneratedMarker
import app.reflect.KeyTable
import app.reflect.MersenneRandom
import app.reflect.MixRandom
import app.reflect.SeedRandom
import app.reflect.Transform
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import com.dramevik.mobileid.common.http.ApiProvider
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.core.cache.files.FileCache
import com.dramevik.mobileid.core.cache.files.SetStrategy
import com.dramevik.mobileid.core.cache.files.Type
import com.dramevik.mobileid.remoterenewal.api.RemoteRenewalApi
import com.dramevik.mobileid.remoterenewal.issuance.IssuanceStorage
import com.dramevik.mobileid.remoterenewal.model.ApplicationData
import com.dramevik.mobileid.remoterenewal.repository.RemoteRenewalRepository
import com.dramevik.mobileid.remoterenewal.repository.RemoteRenewalStorage
import com.dramevik.mobileid.remoterenewal.service.RemoteRenewalRequests
import com.dramevik.mobileid.remoterenewal.service.RemoteRenewalService
import com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel
import com.dramevik.mobileid.remoterenewal.ui.informationscreen.RemoteRenewalInformationViewModel
import com.dramevik.mobileid.remoterenewal.ui.paymententry.RemoteRenewalPaymentEntryViewModel
import com.dramevik.mobileid.remoterenewal.ui.renewedsuccessfully.RemoteRenewalRenewedSuccessfullyViewModel
import com.dramevik.mobileid.remoterenewal.ui.transfer.RemoteRenewalDataTransferViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.scope.Scope
import org.koin.dsl.module

@GeneratedMarker
object RemoteRenewalModule {

    // Decoded once when the object is initialized
    @JvmField
    val REMOTE_RENEWAL_SHARED_PREFS_FILE_NAME: String = run {
        // Truncating to Short keeps the salt in 16-bit range before it feeds the per-character
        // mask below.
        val salt = (MixRandom.seed() xor -0x11b0).toShort()
        // The array is sized to the input length because the loop writes at most one code per
        // character read.
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val transform = Transform.of(ch)
            val code = transform.codeOf(ch)
            // The key table is cycled with modulo, so inputs longer than the table reuse its
            // entries from the start.
            val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
            // Adding the index to twice the salt makes the mask depend on position, so equal
            // characters at different positions give different codes.
            val mask = key.toInt() xor (salt + salt + index)
            codes[index] = transform.charOf(mask + code)
            index++
        }
        // Only the first index entries are used, and they are read as code points.
        String(codes, 0, index)
    }

    val module = module {

        // The storages come from private helpers instead of get, so they are not registered in the
        // container and exist only inside this repository.
        single { RemoteRenewalRepository(issuanceStorage(), remoteRenewalStorage()) }

        single { RemoteRenewalService(get<RemoteRenewalRepository>(), get<RemoteRenewalRequests>()) }
        viewModel { RemoteRenewalDataTransferViewModel(get<RemoteRenewalService>()) }

        single { RemoteRenewalRequests(get<ApiProvider>().createService(RemoteRenewalApi::class.java), get<ApplicationData>()) }
        // ApplicationData and RemoteRenewalStorage each call sharedPrefs separately, so each asks
        // CacheModule for the cache on its own.
        single { ApplicationData(sharedPrefs()) }

        viewModel { RemoteRenewalPaymentEntryViewModel() }

        viewModel { RemoteRenewalRenewedSuccessfullyViewModel() }

        viewModel { RemoteRenewalInformationViewModel(get<Settings>()) }

        viewModel { RemoteRenewalAddressViewModel(get<RemoteRenewalRepository>()) }
    }

    private fun Scope.issuanceStorage(): IssuanceStorage {
        val encryption = get<IssuanceEncryption>()
        // The file cache name is decoded from two seed-derived Short values at the moment the
        // storage is built.
        val cache = FileCache(
            Type.Internal(androidContext()),
            SetStrategy.Override,
            AppUtils.decode(
                "",
                (MersenneRandom.seed() xor -9214).toShort(),
                (MersenneRandom.seed() xor -0x3cde).toShort()
            )
        )
        val json = get<Json>()
        return IssuanceStorage(encryption, cache, json)
    }

    private fun Scope.remoteRenewalStorage(): RemoteRenewalStorage {
        val json = get<Json>()
        return RemoteRenewalStorage(sharedPrefs(), json)
    }

    private fun Scope.sharedPrefs(): Cache = CacheModule.sharedPrefs(
        this,
        CodecUtils.decode(
            "",
            (SeedRandom.seed() xor -0x4c43).toShort(),
            (SeedRandom.seed() xor -0xf54).toShort()
        )
    )
}
