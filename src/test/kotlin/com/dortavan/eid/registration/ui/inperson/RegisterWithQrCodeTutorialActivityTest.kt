/*
 * Tests the in-person registration's tutorial and its QR handler, with Koin built from
 * Common.module, scannerModule and the TestRegistration's module for each test. The first test
 * clicks the tutorial's help and continue buttons and checks which link or activity each one
 * opened. The other two tests take the InPersonQrHandler straight from Koin. One feeds it a code
 * that is not an in-person code and expects an INVALID failure with no screen started. The other
 * redirects System.out while the handler runs and checks that the code's value never appears in
 * what was printed.
 */
package com.dortavan.eid.registration.ui.inperson

import android.app.Application
import android.net.Uri
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.scannerModule
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.eid.registration.ui.inperson.qrscanner.InPersonQrHandler
import com.dortavan.eid.registration.ui.inperson.qrscanner.InPersonScanActivity
import com.dramevik.mobileid.qrhandler.QrCode
import com.dramevik.mobileid.qrhandler.QrErrorType
import com.dramevik.mobileid.qrhandler.QrHandler
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(AndroidJUnit4::class)
class RegisterWithQrCodeTutorialActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val registration = TestRegistration(app)

    @Before
    fun start() {
        // The handler used below is resolved from this graph, so Koin must be started before any
        // test asks for it.
        startKoin { androidContext(app); modules(Common.module, scannerModule, registration.module()) }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `the in-person tutorial leads to the QR scanner and its help to the help page`() {
        val tutorial = Robolectric.buildActivity(RegisterWithQrCodeTutorialActivity::class.java).setup().get()

        tutorial.findViewById<Button>(R.id.tutorial_third_button).performClick()
        // The help button opens a view of the configured help URL, compared through the intent's
        // data.
        assertEquals(Uri.parse(registration.settings.info.webLinkHelp), shadowOf(app).nextStartedActivity.data)

        // The first button leads on to the QR scanner activity.
        tutorial.findViewById<Button>(R.id.tutorial_first_button).performClick()
        assertEquals(InPersonScanActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun `a code that is no in-person registration code is reported invalid and starts nothing`() {
        // A real in-person code can't be made here: its parts are split by a hidden string, empty here.
        val handler = get<InPersonQrHandler>(InPersonQrHandler::class.java)
        // This value is a URL-shaped string that is not an in-person registration code.
        val code = QrCode("https://relying-party.example/claims?request=7")

        // canHandle rejects the code before handleIt is even tried.
        assertFalse(handler.canHandle(code))
        // runBlocking runs handleIt to completion on the test thread.
        val result = runBlocking { handler.handleIt(code) }
        // The cast throws ClassCastException if the handler returned anything but a Failure.
        assertEquals(QrErrorType.INVALID, (result as QrHandler.HandleResult.Failure).type)
        // A null next intent means the handler queued no activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun `a scanned code's value is not written to the log`() {
        val handler = get<InPersonQrHandler>(InPersonQrHandler::class.java)
        // A distinctive value, so finding it in the captured output cannot happen by chance.
        val code = QrCode("transaction-token-url-123456")
        val out = System.out
        val log = ByteArrayOutputStream()
        // Auto-flush is on, so each println reaches the buffer at once.
        System.setOut(PrintStream(log, true))
        try {
            runBlocking { handler.handleIt(code) }
        } finally {
            // The real System.out is restored in finally, even if handleIt throws.
            System.setOut(out)
        }

        // The captured output is the failure message, so a failing run shows what was printed.
        assertFalse(log.toString(), log.toString().contains(code.value))
    }
}
