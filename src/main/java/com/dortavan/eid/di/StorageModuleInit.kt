/*
 * Module extension that registers one lazily created KeyStore singleton, a KeyStoreImpl built with
 * the Android context.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.encryption.keys.KeyStore
import com.dramevik.mobileid.common.encryption.keys.KeyStoreImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

val StorageModuleInit: Module.() -> Unit = {
    single<KeyStore> { KeyStoreImpl(androidContext(), "ExampleUser") }
}
