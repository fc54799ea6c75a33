package com.dramevik.mobileid.remoterenewal.ui

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.stubs.server.IssuanceServer
import com.dortavan.stubs.server.LocalServers
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.events.EventBusHelper
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dramevik.mobileid.common.utils.getISO8601DateFormatter
import com.dramevik.mobileid.core.cache.files.FileCache
import com.dramevik.mobileid.core.cache.files.SetStrategy
import com.dramevik.mobileid.core.cache.files.Type
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel
import com.dramevik.mobileid.remoterenewal.RemoteRenewalModule
import com.dramevik.mobileid.remoterenewal.issuance.IssuanceStorage
import com.dramevik.mobileid.remoterenewal.model.Address
import com.dramevik.mobileid.remoterenewal.model.ApplicationData
import com.dramevik.mobileid.remoterenewal.repository.RemoteRenewalRepository
import com.dramevik.mobileid.remoterenewal.repository.RemoteRenewalStorage
import com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressFragmentDirections
import com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel
import com.dramevik.mobileid.remoterenewal.ui.informationscreen.RemoteRenewalInformationFragmentDirections
import com.dramevik.mobileid.remoterenewal.ui.informationscreen.RemoteRenewalInformationViewModel
import com.dramevik.mobileid.remoterenewal.ui.transfer.RemoteRenewalDataTransferViewModel
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The renewal's screens can't be inflated here (their binding mapper matches layout tags against hidden strings), so
 * the flow goes through the view models that RemoteRenewalModule defines, each step as its screen hands on.
 */
@RunWith(AndroidJUnit4::class)
class RemoteRenewalFlowTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val registration = TestRegistration(app)
    private val servers = LocalServers.all().start(registration.settings.environment.url)
    private val commands = mutableListOf<NavigationCommand>()

    @After
    fun stop() {
        servers.stop()
        stopKoin()
    }

    private fun await(what: String, done: () -> Boolean) {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(5)
        }
        throw AssertionError(what)
    }

    @Test
    fun `from the expiry banner a renewal goes through its address and unlock to a transfer that ends the flow when refused`() {
        // The expiry banner of the profile and document tabs, whose views stop at the hidden names of their included
        // layouts: the model they bind (with a navigator over their activity), observed as their binding observes it and
        // checked as they resume. The issuer moves the licence's expiry to 21 days ahead; the program reads that date
        // under a hidden name (empty here).
        registration.issue(servers.backEnd())
        val expiry = getISO8601DateFormatter().format(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(21)))
        servers.backEnd<IssuanceServer>().run { update(credentials.keys.single(), "", expiry) }
        runBlocking { registration.issuance.update(listOf("")) }
        val profile = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = ExpirationViewModel(EventBusHelper(EventBus(LoggerFactory())), AndroidNavigator(profile), InMemoryCache(), registration.storage)
        banner.days.observeForever { }
        banner.checkIfBannerShouldBeDisplayed()
        assertEquals(true to 20L, banner.isVisible.value to banner.days.value)
        banner.toRemoteRenewal()
        assertEquals(RemoteRenewalActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)

        // RemoteRenewalModule as the program has it: the issuance files it opens under a hidden name (empty here), which
        // the issuance filled; its other store is in memory here.
        val credential = FileCache(Type.Internal(app), SetStrategy.Override, "")
        val repository = RemoteRenewalRepository(
            IssuanceStorage(IssuanceEncryption(registration.shared, registration.settings), credential, Common.JSON),
            RemoteRenewalStorage(InMemoryCache(), Common.JSON)
        )
        assertEquals(registration.storage.signedTree, runBlocking { repository.getSignedTree() })
        assertEquals("MS", runBlocking { repository.getJurisdictionId() })
        val koin = startKoin {
            androidContext(app)
            modules(Common.module, registration.module(), RemoteRenewalModule.module, module(override = true) {
                single { repository }
                single { ApplicationData(InMemoryCache()) }
            })
        }.koin

        val information = koin.get<RemoteRenewalInformationViewModel>()
        information.navigationCommands.observeForever(EventObserver { commands += it })
        information.readyToRenew()
        await("the information screen did not go on") { commands.isNotEmpty() }
        assertEquals(NavigationCommand.To(RemoteRenewalInformationFragmentDirections.toAddressFragment()), commands.removeAt(0))

        val address = koin.get<RemoteRenewalAddressViewModel>()
        address.navigationCommands.observeForever(EventObserver { commands += it })
        var confirmed = false
        address.confirmationButtonClickedEvent.observeForever(EventObserver { confirmed = true })
        // The storage keys of the two addresses are hidden strings (both empty here): the holder gives one for both.
        address.mainAddress.value = Address("1 Main St", "", "Jackson", "MS", "39201")
        address.mailingAddress.value = Address("1 Main St", "", "Jackson", "MS", "39201")
        address.confirmation()
        await("the address was not confirmed") { confirmed }
        assertEquals(Address("1 Main St", "", "Jackson", "MS", "39201"), runBlocking { repository.loadAddress() })
        // The screen asks for the face unlock now; its success leads on to the transfer.
        address.onSuccessfulUnlock()
        await("the unlock did not lead on") { commands.isNotEmpty() }
        assertEquals(NavigationCommand.To(RemoteRenewalAddressFragmentDirections.toDataTransferFragment()), commands.removeAt(0))

        // The renewal's application type is a hidden string (empty here), so no renewal service takes the identity.
        val transfer = koin.get<RemoteRenewalDataTransferViewModel>()
        transfer.navigationCommands.observeForever(EventObserver { commands += it })
        transfer.failure.observeForever { }
        transfer.sendApplication()
        await("the transfer did not end") { commands.isNotEmpty() }
        assertEquals(listOf<NavigationCommand>(NavigationCommand.FinishFlow), commands)
        assertTrue(transfer.failure.value != null)
    }
}
