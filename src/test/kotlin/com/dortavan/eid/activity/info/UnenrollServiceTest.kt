/*
 * Runs the unenroll service after a real issuance against local servers and checks that the stored
 * document data is gone. The servers start when the test object is built, on the registration
 * settings' environment URL. The test issues a document, installs the EIDApp instance, and only
 * then starts Koin with the unenroll screen's modules plus the registration's module. Teardown
 * stops Koin, clears the installed instance and stops the servers.
 */
package com.dortavan.eid.activity.info

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.app.EidAppInTests
import com.dortavan.eid.di.DisEnrollModule
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.mainModule
import com.dortavan.eid.di.storageModule
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.stubs.server.LocalServers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf

/** Unenrolling as the unenroll screen's service does it, after a registration against the stand-ins. */
@RunWith(AndroidJUnit4::class)
class UnenrollServiceTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val registration = TestRegistration(app)
    /**
     * Started in the field initializer, so the servers are already listening when issue runs.
     */
    private val servers = LocalServers.all().start(registration.settings.environment.url)

    @After
    fun stop() {
        stopKoin()
        EidAppInTests.remove()
        servers.stop()
    }

    @Test
    fun `unenrolling wipes the issued document`() {
        registration.issue(servers.backEnd())
        EidAppInTests.install(app)
        val koin = startKoin {
            androidContext(app)
            modules(Common.module, mainModule, storageModule, DisEnrollModule.module, registration.module())
        }.koin

        // parametersOf hands GlobalScope to the service's definition. runBlocking waits for the
        // suspending unEnroll, whose Boolean result must be true.
        assertTrue(runBlocking { koin.get<UnenrollService> { parametersOf(GlobalScope) }.unEnroll() })

        assertNull(registration.storage.isoAttributes)
        // Reading signedTree must throw once it has been wiped, so a failed read is what passes.
        assertTrue(runCatching { registration.storage.signedTree }.isFailure)
    }
}
