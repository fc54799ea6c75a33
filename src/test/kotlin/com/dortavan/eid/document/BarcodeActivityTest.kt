package com.dortavan.eid.document

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.di.renderingModule
import com.dortavan.eid.issuance.IssuedDocument
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextTypeCached
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric

/**
 * The barcode screen with the rendering module's data source. Past the issued attributes the encoding needs the
 * native AAMVA encoder, which loads by a hidden name and so can't load here; StateEncoderTest covers the fields.
 */
@RunWith(AndroidJUnit4::class)
class BarcodeActivityTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun `the barcode screen closes while no document is issued`() {
        startKoin {
            androidContext(context)
            modules(renderingModule, IssuedDocument(context).module(), module {
                single { PrivacyContextTypeCached(InMemoryCache()) }
            })
        }

        assertTrue(Robolectric.buildActivity(BarcodeActivity::class.java).setup().get().isFinishing)
    }
}
