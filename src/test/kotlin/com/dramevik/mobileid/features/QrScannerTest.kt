/*
 * Runs ScannerViewModel.handle with a registry holding one handler, which takes codes starting
 * with claims: and counts how often it handles one. The tests check the answer for a code that no
 * handler takes. They also check that a code already handled with success is not passed to the
 * handler a second time.
 */
package com.dramevik.mobileid.features

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider
import com.dramevik.mobileid.qrhandler.QrCode
import com.dramevik.mobileid.qrhandler.QrErrorType
import com.dramevik.mobileid.qrhandler.QrHandler
import com.dramevik.mobileid.qrscanner.viewmodel.ScannerViewModel
import com.dortavan.eid.scanner.QrHandlersRegistry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class QrScannerTest {

    private var handled = 0
    private val claims = object : QrHandler() {
        override fun canHandle(code: QrCode) = code.value.startsWith("claims:")
        override suspend fun handleIt(code: QrCode): HandleResult = HandleResult.Success("").also { handled++ }
    }
    private val viewModel = ScannerViewModel(
        InMemoryCache(),
        AndroidResourcesProvider(ApplicationProvider.getApplicationContext()),
        EventBus(LoggerFactory("")),
        QrHandlersRegistry(setOf(claims))
    )

    @Test
    fun `a code no handler takes is refused with a message`() = runBlocking {
        // The cast fails the test with a ClassCastException if handle returns anything other than
        // Failure.
        val result = viewModel.handle(QrCode("https://example.org")) as QrHandler.HandleResult.Failure

        assertEquals(QrErrorType.UNSUPPORTED, result.type)
        assertTrue(result.message.isNotEmpty())
    }

    @Test
    fun `a code handled with success is not handled again`() = runBlocking {
        viewModel.handle(QrCode("claims:1"))

        // The second scan of the same value returns NotHandled and the counter stays at 1, so
        // handleIt ran only for the first scan.
        assertEquals(QrHandler.HandleResult.NotHandled, viewModel.handle(QrCode("claims:1")))
        assertEquals(1, handled)
    }
}
