/*
 * Issues a licence through TestRegistration to local servers, then checks DocumentRenderViewModel
 * as Koin builds it from the Common, main and registration modules. The servers and Koin start in
 * field initializers, so each test gets fresh ones, and teardown stops both. The values are posted
 * from an IO thread, so await spins the main looper until they arrive, for at most ten seconds.
 * The second test hosts a DocumentPageFragment in a bare FragmentActivity to check that removing
 * its view before it is drawn still turns the loader off.
 */
package com.dortavan.eid.document

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.mainModule
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.stubs.server.LocalServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The document tab's render model, as Koin builds it from the document the program issued against the stand-ins. */
@RunWith(AndroidJUnit4::class)
class DocumentRenderViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val registration = TestRegistration(context)
    private val servers = LocalServers.all().start(registration.settings.environment.url)
    private val koin = startKoin {
        androidContext(context)
        modules(Common.module, mainModule, registration.module())
    }.koin

    @After
    fun stop() {
        stopKoin()
        servers.stop()
    }

    @Test
    fun `the issued template and attributes are drawn, a minor's as a portrait card, by the default name`() {
        // With this DBB value the document counts as a minor's, which the last assertion checks.
        registration.issue(servers.backEnd(), TestRegistration.licence("DBB" to "02032010"))
        val viewModel = koin.get<DocumentRenderViewModel>()
        // The observer keeps isMinorDocument active, so it holds a value when it is read at the
        // end.
        viewModel.isMinorDocument.observeForever { }

        viewModel.updateData()
        val model = await { viewModel.renderModel.value }

        // Only the first two element keys of the single page are checked, in order.
        assertEquals(listOf("portrait", "family_name"), model.document.pages.single().elements.take(2).map { it.key })
        assertEquals("DOE", model.attributes.map["family_name"])
        assertEquals(context.getString(R.string.document_default_name), await { viewModel.documentName.value })
        assertTrue(viewModel.isMinorDocument.value!!)
    }

    @Test
    fun `a page whose view is gone before it is drawn still hides the loader`() {
        registration.issue(servers.backEnd(), TestRegistration.licence("DBB" to "02032010"))
        // The activity is created and started but not resumed, so the page is attached before it
        // can draw.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).create().start()
        val page = DocumentPageFragment.newInstance(0)
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val viewModel = page.documentRenderViewModel
        viewModel.updateData()
        await { viewModel.renderModel.value }

        host.resume()
        // Detaching after resume removes the fragment's view while its drawing may still be
        // pending.
        host.get().supportFragmentManager.beginTransaction().detach(page).commitNow()
        // The lambda returns null until the page's job has no children left. await therefore waits
        // for the drawing coroutines to end before it reads the loader state, which must be false.
        assertEquals(false, await { viewModel.loaderVisibility.value?.takeIf { page.job.children.none() } })
    }

    /** Runs the main looper until the values posted from the IO thread arrive. */
    private fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        // The loop exits once the value is non-null or the deadline has passed.
        while (value() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        // A timeout fails as a clear assertion instead of a NullPointerException on the next line.
        assertNotNull(value())
        return value()!!
    }
}
