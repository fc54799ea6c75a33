package com.dortavan.eid.document

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.di.renderingModule
import com.dortavan.eid.issuance.IssuedDocument
import com.dramevik.mobileid.documentrenderer.model.PDF417Data
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The barcode screen's data source as the rendering module wires it. Past the issued attributes the encoding needs
 * the native AAMVA encoder, which loads by a hidden name and so can't load here; StateEncoderTest covers the fields.
 */
@RunWith(AndroidJUnit4::class)
class PDF417DataProviderTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun `there is no barcode before a document is issued`() {
        val koin = startKoin { androidContext(context); modules(renderingModule, IssuedDocument(context).module()) }.koin

        assertNull(koin.get<PDF417Data>().getPdf417Data("prove_age"))
    }
}
