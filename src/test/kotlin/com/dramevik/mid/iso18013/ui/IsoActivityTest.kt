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
import co.nstant.`in`.cbor.model.UnsignedInteger
import com.dortavan.eid.R
import com.dortavan.eid.di.start
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.stubs.server.LocalServers
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.iso18013.connection.bluetooth.OpenedGattServers
import com.dramevik.mobileid.view.InfoButtonsView
import com.dramevik.mobileid.iso18013.IsoSettings
import com.dramevik.mobileid.iso18013.connection.bluetooth.MdlGattService
import com.dramevik.mobileid.iso18013.connection.bluetooth.server.GattServer
import com.dramevik.mobileid.common.permission.BluetoothPermission
import com.dramevik.mobileid.permission.NearbyDevicesPermissionErrorActivity
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextTypeCached
import com.dramevik.mobileid.privacy.settings.AttributesSettingsCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Sharing the licence the program issued against the stand-ins with a reader: the program's Koin modules, its
 * in-memory stores in place of the encrypted ones.
 */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [OpenedGattServers::class])
class IsoActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val bluetooth = arrayOf(
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT
    )

    @Before
    fun setUp() {
        OpenedGattServers.opened.clear()
        val registration = TestRegistration(app)
        val servers = LocalServers.all().start(registration.settings.environment.url)
        try {
            registration.issue(servers.backEnd())
        } finally {
            servers.stop()
        }
        start(app)
        loadKoinModules(registration.module() + module(override = true) {
            single { IsoSettings(InMemoryCache()) }
            single { PrivacyContextTypeCached(InMemoryCache()) }
            single { AttributesSettingsCache(InMemoryCache()) }
        })
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
    }

    @After
    fun tearDown() = stopKoin()

    private fun open(): ActivityController<IsoActivity> =
        Robolectric.buildActivity(IsoActivity::class.java).setup().also { ShadowLooper.idleMainLooper() }

    private fun Activity.next(): String? = shadowOf(this).nextStartedActivity?.component?.className

    @Test
    fun `the licence is offered as an mdoc QR code, served over Bluetooth, and an unreadable first message ends declined`() {
        shadowOf(app).grantPermissions(*bluetooth)
        val activity = open().get()

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.frameLayout) as IsoEngagementFragment
        val qrCode = fragment.requireArguments().getString(IsoEngagementFragment.QRCODE_DATA_TAG)!!
        assertTrue(qrCode, qrCode.startsWith("mdoc:"))
        val engagement = CborDecoder.decode(Base64.decode(qrCode.removePrefix("mdoc:"), Base64.URL_SAFE)).single() as Map
        assertEquals(listOf(0L, 1L, 2L, 3L), engagement.keys.map { (it as UnsignedInteger).value.toLong() })

        val server = OpenedGattServers.opened.single()
        val service = server.services.single()
        val clientToServer = service.getCharacteristic(MdlGattService.mDL(service.uuid).clientToServer.uuid)
        shadowOf(server).gattServerCallback.onCharacteristicWriteRequest(
            null, 0, clientToServer, false, false, 0, byteArrayOf(GattServer.LAST, 1, 2, 3)
        )
        ShadowLooper.idleMainLooper()

        assertEquals(IsoDeclinedInfoActivity::class.java.name, activity.next())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `the reader's request is declined when its 30 seconds run out, and not once it is shared`() {
        shadowOf(app).grantPermissions(*bluetooth)
        val declining = open().get()
        declining.supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, IsoResponseFragment.show(listOf("family_name"))).commitNow()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(app.getString(R.string.iso_response_timer, 29L), declining.findViewById<TextView>(R.id.timer_text).text.toString())

        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        assertEquals(IsoDeclinedInfoActivity::class.java.name, declining.next())

        val sharing = open().get()
        sharing.supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, IsoResponseFragment.show(listOf("family_name"))).commitNow()
        sharing.findViewById<InfoButtonsView>(R.id.buttons).primary.performClick()
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        assertNull(sharing.next())
    }

    @Test
    fun `without the nearby devices permission no server starts, a refusal is explained, a refusal for good ends on its error screen`() {
        val denied = IntArray(3) { PackageManager.PERMISSION_DENIED }
        val asking = open().get()
        assertTrue(OpenedGattServers.opened.isEmpty())

        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_SCAN, true)
        asking.onRequestPermissionsResult(BluetoothPermission.REQUEST_CODE, bluetooth, denied)
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)

        shadowOf(app).grantPermissions(*bluetooth)
        asking.onRequestPermissionsResult(BluetoothPermission.REQUEST_CODE, bluetooth, IntArray(3) { PackageManager.PERMISSION_GRANTED })
        ShadowLooper.idleMainLooper()
        assertEquals(1, OpenedGattServers.opened.size)

        shadowOf(app).denyPermissions(*bluetooth)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_SCAN, false)
        val refused = open().get()
        refused.onRequestPermissionsResult(BluetoothPermission.REQUEST_CODE, bluetooth, denied)
        ShadowLooper.idleMainLooper()

        assertEquals(NearbyDevicesPermissionErrorActivity::class.java.name, refused.next())
        assertTrue(refused.isFinishing)
        assertEquals(1, OpenedGattServers.opened.size)
    }
}
