package com.dortavan.eid.document

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.mainModule
import com.dortavan.eid.issuance.IssuedDocument
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowLooper

/** The document tab's render model, as Koin builds it from the issued document. */
@RunWith(AndroidJUnit4::class)
class DocumentRenderViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val issued = IssuedDocument(context)
    private val koin = startKoin {
        androidContext(context)
        modules(Common.module, mainModule, issued.module())
    }.koin

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun `the issued template and attributes are drawn, a portrait card as a minor's`() {
        issued.issue(
            mapOf("family_name" to "DOE", "birth_date" to "2010-02-03"),
            """{"names":{"xx":"Licence"},"orientation":1,"pages":[{"width":86,"height":54,"elements":[]},
                |{"width":86,"height":54,"elements":[]}]}""".trimMargin()
        )
        val viewModel = koin.get<DocumentRenderViewModel>()
        viewModel.isMinorDocument.observeForever { }

        viewModel.updateData()
        val model = await { viewModel.renderModel.value }

        assertEquals(2, model.document.pages.size)
        assertEquals("DOE", model.attributes.map["family_name"])
        assertEquals("Licence", await { viewModel.documentName.value })
        assertTrue(viewModel.isMinorDocument.value!!)
    }

    @Test
    fun `a template without names is called by the default name`() {
        issued.issue(mapOf("family_name" to "DOE"), """{"orientation":0,"pages":[]}""")
        val viewModel = koin.get<DocumentRenderViewModel>()

        viewModel.updateData()

        assertEquals(context.getString(R.string.document_default_name), await { viewModel.documentName.value })
    }

    /** Runs the main looper until the values posted from the IO thread arrive. */
    private fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (value() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        assertNotNull(value())
        return value()!!
    }
}
