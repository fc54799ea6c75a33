/*
 * Checks that a QR code holding a JSON claims request is taken by ClaimsQrHandler inside the
 * scanner and ends up as a request queued for the user. Before each test, Koin starts with the
 * common, notifications and claims modules, plus an override module that fixes the user and gives
 * the encryption and issuance stores in-memory caches. The local servers, started when the test
 * instance is built, answer the broker's calls. The first test scans a valid code and reads the
 * queued request back through Requests. The second test feeds in codes the handler must refuse,
 * then stops the servers so that queuing fails.
 */
package com.dramevik.mid.claims

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.di.claimsModule
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.notificationsModule
import com.dortavan.eid.issuance.IssuanceStorage
import com.dortavan.eid.scanner.QrHandlersRegistry
import com.dortavan.stubs.server.LocalServers
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mid.requests.model.LoaLevel
import com.dramevik.mid.requests.model.RequestModel
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mobileid.common.configuration.User
import com.dramevik.mobileid.common.encryption.authorization.AuthorizationEncryption
import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.qrhandler.QrCode
import com.dramevik.mobileid.qrhandler.QrErrorType
import com.dramevik.mobileid.qrhandler.QrHandler.HandleResult
import com.dramevik.mobileid.qrscanner.viewmodel.ScannerViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** A claims request scanned as an OxPush2 QR code is queued for the user by the claims broker. */
@RunWith(AndroidJUnit4::class)
class ClaimsQrHandlerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started at construction, so each test instance gets its own running servers at the URL the
     * app reads from its resources; stop() shuts them down after every test.
     */
    private val servers = LocalServers.all().start(app.getString(com.dortavan.eid.R.string.server_url))

    @Before
    fun start() {
        startKoin {
            androidContext(app)
            // override = true lets these definitions replace the ones the listed modules already
            // declare for the same types.
            modules(Common.module, notificationsModule, claimsModule, module(override = true) {
                single { testSettings(app, developerMode = false, user = object : User { override val userId = USER }) }
                single { AuthorizationEncryption(InMemoryCache()) }
                single { IssuanceStorage(IssuanceEncryption(InMemoryCache(), get()), InMemoryCache(), InMemoryCache(), get()) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        servers.stop()
    }

    /** The scanner as scannerModule makes it, with the claims handler of claimsModule. */
    private fun scanner() = GlobalContext.get().let { koin ->
        ScannerViewModel(InMemoryCache(), koin.get(), koin.get(), QrHandlersRegistry(setOf(koin.get<ClaimsQrHandler>())))
    }

    /**
     * Builds the JSON of a claims code in which only acr and scope_claims vary; state is derived
     * from acr, so acr "3" gives state "st-3".
     */
    private fun code(acr: String = "3", claims: String = """["given_name","age_over_21"]""") = QrCode(
        """{"iat":"1700000000","amr":["pin"],"aud_name":"Bar","aud":"bar-client","acr":["$acr"],"scope":["openid"],""" +
            """"state":"st-$acr","scope_claims":$claims}"""
    )

    @Test
    fun `a scanned claims code queues a request of its level for the user`() {
        // runBlocking waits until handle has returned, so the request is queued before the list is
        // read below.
        assertTrue(runBlocking { scanner().handle(code()) } is HandleResult.Success)

        val queued = runBlocking { GlobalContext.get().get<Requests>().get() } as Result.Success
        // single() also asserts that exactly one request was queued.
        val request = RequestModel.create(queued.data.single())
        assertEquals("Bar", request.title)
        // The default acr "3" of code() is expected to come back as LEVEL3.
        assertEquals(LoaLevel.LEVEL3, request.loa)
    }

    @Test
    fun `codes that are no claims request are not taken, and one the broker can't queue fails`() {
        val scanner = scanner()
        // acr values 1 and 5, an empty claim list, malformed JSON and a plain URL must all be
        // refused as UNSUPPORTED; each code's value is the assertion message, so a failure names
        // the code.
        for (other in listOf(code(acr = "1"), code(acr = "5"), code(claims = "[]"), QrCode("{not json"), QrCode("https://example.org"))) {
            assertEquals(other.value, QrErrorType.UNSUPPORTED, (runBlocking { scanner.handle(other) } as HandleResult.Failure).type)
        }

        // With the servers down the code is still recognised, so the failure comes from the broker
        // and is INVALID rather than UNSUPPORTED.
        servers.stop()
        assertEquals(QrErrorType.INVALID, (runBlocking { scanner.handle(code()) } as HandleResult.Failure).type)
    }

    private companion object {
        const val USER = "user-1"
    }
}
