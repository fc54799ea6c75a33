/*
 * Drives IsoActivity under Robolectric through a share with a reader: the engagement QR code, the
 * Bluetooth GATT server the activity opens, the response screen's timer, permission handling and
 * the encrypted response. Before each test, a TestRegistration issues a licence against local
 * servers that are stopped straight afterwards. The program's Koin modules then start, with
 * in-memory caches for the ISO settings, the privacy context and the attribute settings. The
 * shadows record each opened GATT server, so tests can write to its characteristics and fire
 * connection events on it. Several tests put a session and a pending request into the activity's
 * private fields by reflection, and fromDevice decrypts what the device then sends, as a reader
 * would.
 */
package com.dramevik.mid.iso18013.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.util.Base64
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.UnsignedInteger
import com.dortavan.eid.R
import com.dortavan.eid.di.start
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.eid.view.PrivacyModeButton
import com.dortavan.stubs.server.LocalServers
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.iso18013.connection.bluetooth.NotifyingGattServer
import com.dramevik.mobileid.iso18013.connection.bluetooth.OpenedGattServers
import com.dramevik.mobileid.view.InfoButtonsView
import com.dramevik.mobileid.iso18013.IsoSettings
import com.dramevik.mobileid.iso18013.communication.SessionEncryption
import com.dramevik.mobileid.iso18013.model.dataTransfer.SessionData
import com.dramevik.mobileid.iso18013.model.request.Request
import com.dramevik.mobileid.iso18013.model.response.DataError
import com.dramevik.mobileid.iso18013.model.response.Response
import com.dramevik.mobileid.iso18013.model.response.ResponseData
import com.dramevik.mobileid.iso18013.connection.bluetooth.MdlGattService
import com.dramevik.mobileid.iso18013.connection.bluetooth.server.GattServer
import com.dramevik.mobileid.common.permission.BluetoothPermission
import com.dramevik.mobileid.permission.NearbyDevicesPermissionErrorActivity
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowBluetoothGattServer
import org.robolectric.shadows.ShadowDialog
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextType
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextTypeCached
import com.dramevik.mobileid.privacy.settings.AttributesSettingsCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.HKDFParameters
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.nio.ByteBuffer
import java.security.KeyPair
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Sharing the licence the program issued against the stand-ins with a reader: the program's Koin modules, its
 * in-memory stores in place of the encrypted ones.
 */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [OpenedGattServers::class, NotifyingGattServer::class])
class IsoActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The three runtime permissions the activity asks for together; tests grant or deny all of
     * them at once and pass arrays of three results to match.
     */
    private val bluetooth = arrayOf(
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT
    )
    /**
     * A remote device with a fixed address that tests report as connecting to and leaving the GATT
     * server.
     */
    private val readerDevice by lazy { app.getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice("00:11:22:33:44:55") }

    @Before
    fun setUp() {
        // The shadow's list outlives a single test, so it is emptied first; tests then take the
        // one server the activity opened with single().
        OpenedGattServers.opened.clear()
        val registration = TestRegistration(app)
        // The servers are needed only while the licence is issued; finally stops them even if
        // issuing throws.
        val servers = LocalServers.all().start(registration.settings.environment.url)
        try {
            registration.issue(servers.backEnd())
        } finally {
            servers.stop()
        }
        start(app)
        // Loaded after start(app), so these overriding definitions replace the app's own for the
        // same types.
        loadKoinModules(registration.module() + module(override = true) {
            single { IsoSettings(InMemoryCache()) }
            single { PrivacyContextTypeCached(InMemoryCache()) }
            single { AttributesSettingsCache(InMemoryCache()) }
        })
        // Bluetooth is switched on in the shadow adapter before any activity is opened.
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
    }

    @After
    fun tearDown() = stopKoin()

    private fun open(): ActivityController<IsoActivity> =
        Robolectric.buildActivity(IsoActivity::class.java).setup().also { ShadowLooper.idleMainLooper() }

    /**
     * Class name of the next activity this one started, or null if it started none.
     */
    private fun Activity.next(): String? = shadowOf(this).nextStartedActivity?.component?.className

    @Test
    fun `the licence is offered as an mdoc QR code, served over Bluetooth, and an unreadable first message ends declined`() {
        shadowOf(app).grantPermissions(*bluetooth)
        val activity = open().get()

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.frameLayout) as IsoEngagementFragment
        val qrCode = fragment.requireArguments().getString(IsoEngagementFragment.QRCODE_DATA_TAG)!!
        assertTrue(qrCode, qrCode.startsWith("mdoc:"))
        // The text after "mdoc:" is URL-safe Base64 of a single CBOR map.
        val engagement = CborDecoder.decode(Base64.decode(qrCode.removePrefix("mdoc:"), Base64.URL_SAFE)).single() as Map
        // The map's keys must be exactly the unsigned integers 0 to 3, in this order.
        assertEquals(listOf(0L, 1L, 2L, 3L), engagement.keys.map { (it as UnsignedInteger).value.toLong() })

        val server = OpenedGattServers.opened.single()
        val service = server.services.single()
        // The client-to-server characteristic is the one a reader writes to; its UUID is looked up
        // from the service's own UUID.
        val clientToServer = service.getCharacteristic(MdlGattService.mDL(service.uuid).clientToServer.uuid)
        // Simulates a reader write led by GattServer.LAST and followed by three bytes that do not
        // form a readable message.
        shadowOf(server).gattServerCallback.onCharacteristicWriteRequest(
            null, 0, clientToServer, false, false, 0, byteArrayOf(GattServer.LAST, 1, 2, 3)
        )
        ShadowLooper.idleMainLooper()

        // An unreadable message sends the user to the declined screen and finishes the activity.
        assertEquals(IsoDeclinedInfoActivity::class.java.name, activity.next())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `the reader's request is declined when its 30 seconds run out, and not once it is shared`() {
        shadowOf(app).grantPermissions(*bluetooth)
        val declining = open().get()
        // Shows the review screen directly for one requested element, without any reader session.
        declining.supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, IsoResponseFragment.show(listOf("family_name"))).commitNow()
        // After one second of looper time, the timer text shows 29 seconds left.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(app.getString(R.string.iso_response_timer, 29L), declining.findViewById<TextView>(R.id.timer_text).text.toString())

        // Thirty more seconds pass the deadline, so the request is declined.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        assertEquals(IsoDeclinedInfoActivity::class.java.name, declining.next())

        val sharing = open().get()
        sharing.supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, IsoResponseFragment.show(listOf("family_name"))).commitNow()
        // Pressing share before the deadline stops the countdown: 31 seconds later no activity has
        // been started.
        sharing.findViewById<InfoButtonsView>(R.id.buttons).primary.performClick()
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        assertNull(sharing.next())
    }

    @Test
    fun `without the nearby devices permission no server starts, a refusal is explained, a refusal for good ends on its error screen`() {
        // Three denials, one for each permission in bluetooth.
        val denied = IntArray(3) { PackageManager.PERMISSION_DENIED }
        val asking = open().get()
        // Without granted permissions, opening the activity must not start a GATT server.
        assertTrue(OpenedGattServers.opened.isEmpty())

        // With a rationale due for BLUETOOTH_SCAN, a denial shows an explaining dialog instead of
        // leaving the screen.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_SCAN, true)
        asking.onRequestPermissionsResult(BluetoothPermission.REQUEST_CODE, bluetooth, denied)
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)

        // Granting the permissions in the shadow app and then reporting the grants starts exactly
        // one server.
        shadowOf(app).grantPermissions(*bluetooth)
        asking.onRequestPermissionsResult(BluetoothPermission.REQUEST_CODE, bluetooth, IntArray(3) { PackageManager.PERMISSION_GRANTED })
        ShadowLooper.idleMainLooper()
        assertEquals(1, OpenedGattServers.opened.size)

        // A denial with no rationale to show counts as a refusal for good; a fresh activity
        // receives it.
        shadowOf(app).denyPermissions(*bluetooth)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_SCAN, false)
        val refused = open().get()
        refused.onRequestPermissionsResult(BluetoothPermission.REQUEST_CODE, bluetooth, denied)
        ShadowLooper.idleMainLooper()

        assertEquals(NearbyDevicesPermissionErrorActivity::class.java.name, refused.next())
        assertTrue(refused.isFinishing)
        // The refused activity opened no server, so the count stays at the one from the earlier
        // grant.
        assertEquals(1, OpenedGattServers.opened.size)
    }

    @Test
    fun `the context picked on the share screen's panel marks the review, and what it marks outside is answered as denied`() {
        shadowOf(app).grantPermissions(*bluetooth)
        val activity = open().get()
        val age = activity.findViewById<PrivacyModeButton>(R.id.ageModeButton)
        // Clicking the age button selects it and stores PROVE_AGE in the cache from Koin, which
        // the review reads later.
        age.performClick()
        assertTrue(age.isSelected)
        assertEquals(PrivacyContextType.PROVE_AGE, GlobalContext.get().get<PrivacyContextTypeCached>().selected().value)
        // The session as establish() sets it (the reader's establishment is read under hidden CBOR keys), and the request.
        val reader = SessionEncryption.generateDeviceKeyPair()
        // The activity's own key pair is read, so that fromDevice can derive the same session key
        // the activity uses.
        val device = activity.field("deviceKeyPair") as KeyPair
        // SimpleValue.NULL is a CBOR null object, not a Kotlin null, so field() stores it.
        activity.field("session", SessionEncryption(device, SessionEncryption.toCoseKey(reader.public), SimpleValue.NULL))
        activity.field("sessionTranscript", SimpleValue.NULL)
        activity.field("pendingRequest", Request("1.0", listOf(Request.DocRequest(DOC_TYPE, mapOf(NS to listOf("family_name", "age_over_21"))))))
        val server = OpenedGattServers.opened.single()
        // A connected reader gives the response a device to be sent to.
        shadowOf(server).notifyConnection(readerDevice)
        shadowOf(server).gattServerCallback.onMtuChanged(null, 512) // one chunk

        // Moving to REQUEST shows the review for the pending request.
        activity.onChangeStatus(IsoActivity.Status.REQUEST)
        ShadowLooper.idleMainLooper()
        val review = activity.supportFragmentManager.findFragmentById(R.id.frameLayout) as IsoResponseFragment
        // The review's subtitle names the selected privacy mode.
        assertTrue(review.requireView().findViewById<TextView>(R.id.subtitle_text).text.contains(app.getString(R.string.privacy_mode_prove_age)))
        // The share answers at once; the transfer screen it shows on the way stops at its hidden binding tag, so the
        // main looper is left alone from here.
        activity.findViewById<InfoButtonsView>(R.id.buttons).primary.performClick()
        assertEquals(IsoSuccessInfoActivity::class.java.name, activity.next())

        val service = server.services.single()
        // After the share, the server-to-client characteristic holds the last value sent to the
        // reader.
        val sent = service.getCharacteristic(MdlGattService.mDL(service.uuid).serverToClient.uuid).value
        // The first byte is the chunk marker and is dropped; the rest is parsed as SessionData,
        // and its data is decrypted and decoded as one CBOR map.
        val response = CborDecoder.decode(fromDevice(reader, device, SessionData.getSessionData(sent.copyOfRange(1, sent.size)).data)).single() as Map
        val document = ((response[UnicodeString(Response.DOCUMENTS)] as Map)[UnicodeString(DOC_TYPE)] as Map)
        // ResponseData's three keys are hidden strings (all empty): its map keeps the last one put, the errors.
        val errors = (document[UnicodeString(ResponseData.ERRORS)] as Map)[UnicodeString(NS)] as Map
        // family_name lies outside the prove-age context, so it is answered with
        // DATA_REQUEST_DENIED instead of its value.
        assertEquals(DataError.DATA_REQUEST_DENIED.code, (errors[UnicodeString("family_name")] as UnsignedInteger).value.toLong())
        assertNull(errors[UnicodeString("age_over_21")]) // in the context, and issued
    }

    @Test
    fun `a share that the reader, gone, never gets ends declined`() {
        // The reader connects and leaves before the user accepts, so no reader is left to receive
        // the share.
        val (activity, server) = openWithPendingShare()
        server.notifyConnection(readerDevice)
        server.notifyDisconnection(readerDevice)

        activity.onChangeStatus(IsoActivity.Status.ACCEPTED)

        assertEquals(IsoDeclinedInfoActivity::class.java.name, activity.next())
    }

    @Test
    fun `a share reaches the reader that connects after another one left`() {
        val (activity, server) = openWithPendingShare()
        server.notifyConnection(readerDevice)
        server.notifyDisconnection(readerDevice)
        // A second device with another address connects after the first one left; the share must
        // reach it.
        server.notifyConnection(app.getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice("00:11:22:33:44:66"))

        activity.onChangeStatus(IsoActivity.Status.ACCEPTED)

        assertEquals(IsoSuccessInfoActivity::class.java.name, activity.next())
    }

    /** The screen with a session and a request waiting for the user's answer, and its GATT server. */
    private fun openWithPendingShare(): Pair<IsoActivity, ShadowBluetoothGattServer> {
        shadowOf(app).grantPermissions(*bluetooth)
        val activity = open().get()
        val reader = SessionEncryption.generateDeviceKeyPair()
        activity.field("session", SessionEncryption(activity.field("deviceKeyPair") as KeyPair, SessionEncryption.toCoseKey(reader.public), SimpleValue.NULL))
        activity.field("sessionTranscript", SimpleValue.NULL)
        activity.field("pendingRequest", Request("1.0", listOf(Request.DocRequest(DOC_TYPE, mapOf(NS to listOf("family_name"))))))
        // Returns the shadow of the only server the activity opened, so tests can fire connection
        // events on it.
        return activity to shadowOf(OpenedGattServers.opened.single())
    }

    /**
     * Reads a private field of IsoActivity by reflection, first writing value when it is non-null,
     * and returns the field's value after any write.
     */
    private fun IsoActivity.field(name: String, value: Any? = null): Any? =
        IsoActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.let { field ->
            if (value != null) field.set(this, value)
            field.get(this)
        }

    /** What the reader reads of the device's first message: AES-GCM with SKDevice, the device's identifier 1, counter 1. */
    private fun fromDevice(reader: KeyPair, device: KeyPair, message: ByteArray): ByteArray {
        // ECDH between the reader's private key and the device's public key gives the same secret
        // the device derives from the opposite pair.
        val secret = KeyAgreement.getInstance("ECDH").run {
            init(reader.private)
            doPhase(device.public, true)
            generateSecret()
        }
        val salt = MessageDigest.getInstance("SHA-256").digest(byteArrayOf(0xd8.toByte(), 0x18, 0x41, 0xf6.toByte()))
        // HKDF with SHA-256 expands the shared secret into a 32-byte AES key, using the salt above
        // and the info string "SKDevice".
        val key = ByteArray(32).also {
            HKDFBytesGenerator(SHA256Digest()).apply { init(HKDFParameters(secret, salt, "SKDevice".toByteArray())) }.generateBytes(it, 0, 32)
        }
        return Cipher.getInstance("AES/GCM/NoPadding").run {
            // The 12-byte IV is the long 1 followed by the int 1, i.e. bytes 00 00 00 00 00 00 00
            // 01 00 00 00 01, and the GCM tag is 128 bits.
            init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, ByteBuffer.allocate(12).putLong(1).putInt(1).array()))
            // doFinal checks the GCM tag, so a wrong key or IV throws instead of returning wrong
            // bytes.
            doFinal(message)
        }
    }

    private companion object {
        /**
         * The doc type and namespace used to build requests and to find the answered elements in
         * the response.
         */
        const val DOC_TYPE = "org.iso.18013.5.1.mDL"
        const val NS = "org.iso.18013.5.1"
    }
}
