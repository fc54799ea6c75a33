/*
 * Starts Koin with the app's storage module and takes the KeyStore it provides. It then checks
 * that a KeyStoreImpl built directly for the same context and user name reads back the key pair
 * the first store made. This only holds if both keep the pair in the same files. stopKoin after
 * each test lets the next test start Koin again.
 */
package com.dramevik.mobileid.common.encryption.keys

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.di.storageModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/** The app's key store as its storage module makes it: the key pairs live in the app's private files. */
@RunWith(AndroidJUnit4::class)
class KeyStoreImplTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `a key pair made once is read back from the app's files by the next start`() {
        val keyStore = startKoin { androidContext(app); modules(storageModule) }.koin.get<KeyStore>()
        val made = keyStore.keyPair(KeyType.enc)

        // A store built without Koin stands for the next start of the app.
        val read = KeyStoreImpl(app, "ExampleUser").keyPair(KeyType.enc)

        assertEquals(made.public, read.public)
        assertEquals(made.private, read.private)
    }
}
