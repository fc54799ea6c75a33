package com.dortavan.eid.document

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.di.renderingModule
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.stubs.server.LocalServers
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoderTest
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import com.dramevik.mid.aamva.encoder.state.ms.MississippiEncoder
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextTypeCached
import org.junit.After
import org.junit.Assert.assertEquals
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
 * native AAMVA encoder, which loads by a hidden name and so can't load here: the issued licence's fields are shown
 * as its state's encoder hands them to that encoder.
 */
@RunWith(AndroidJUnit4::class)
class BarcodeActivityTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val registration = TestRegistration(context)

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun `the barcode screen closes while no document is issued`() {
        startKoin {
            androidContext(context)
            modules(renderingModule, registration.module(), module {
                single { PrivacyContextTypeCached(InMemoryCache()) }
            })
        }

        assertTrue(Robolectric.buildActivity(BarcodeActivity::class.java).setup().get().isFinishing)
    }

    @Test
    fun `the issued licence's fields go to the encoder of the state that issued it`() {
        val servers = LocalServers.all().start(registration.settings.environment.url)
        try {
            // without the sex: its mapper's fallback text is a hidden string, which decodes to no character here
            registration.issue(servers.backEnd(), TestRegistration.licence("DBC" to ""))
        } finally {
            servers.stop()
        }
        val attributes = registration.storage.attributes.map.mapValues { it.value.toString() }

        assertEquals(EncodableState.Mississippi, EncodableState.fromIssuer(attributes.getValue("issuing_jurisdiction").substringAfterLast('-')))
        val fields = StateEncoderTest.Recorder().also { MississippiEncoder(it, true, attributes, PrivacyMode.FULL_INFO).encodedData }.elements
        assertTrue(fields.toString(), Triple("DAQ", EncodeProcessor.Type.License, "D1234567") in fields)
        assertTrue(fields.toString(), Triple("DCS", EncodeProcessor.Type.License, "DOE") in fields)
    }
}
