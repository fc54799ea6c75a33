/*
 * Wires QR scanning into Koin: two handlers are collected into one registry, which the scanner
 * view model receives along with an in-memory cache.
 */
package com.dortavan.eid.di

import com.dramevik.mid.claims.ClaimsQrHandler
import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.qrscanner.viewmodel.ScannerViewModel
import com.dortavan.eid.registration.RegistrationNavigator
import com.dortavan.eid.registration.ui.inperson.qrscanner.InPersonQrHandler
import com.dortavan.eid.scanner.QrHandlersRegistry
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val scannerModule: Module = module {
    // The navigator is constructed here rather than resolved, so this handler holds its own
    // instance.
    single { InPersonQrHandler(androidContext(), get(), RegistrationNavigator(androidContext())) }
    // Each handler must be resolvable from the container, or creating the registry fails.
    single { QrHandlersRegistry(setOf(get<ClaimsQrHandler>(), get<InPersonQrHandler>())) }
    viewModel { ScannerViewModel(CacheModule.inMemory(), get(), get(), get<QrHandlersRegistry>()) }
}
