/*
 * Drives BluetoothTestActivity's buttons under Robolectric and checks the GATT server they open.
 * Start publishes one mDL service whose characteristics match MdlGattService, send writes to its
 * server-to-client characteristic, and stop closes the server. OpenedGattServers shadows server
 * creation and records each server, and uncaught exceptions from any thread are collected instead
 * of ending the run.
 */
package com.dortavan.eid.activity

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.mobileid.iso18013.connection.bluetooth.MdlGattService
import com.dramevik.mobileid.iso18013.connection.bluetooth.OpenedGattServers
import com.dramevik.mobileid.iso18013.connection.bluetooth.server.GattServer
import com.dortavan.eid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(AndroidJUnit4::class)
@Config(shadows = [OpenedGattServers::class])
class BluetoothTestActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
    private val crashes = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        // The recorded servers are class-level state, so each test starts with none.
        OpenedGattServers.opened.clear()
        // Background failures land in crashes, which is checked to be empty after the send;
        // tearDown puts the saved handler back.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT
        )
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
    }

    @After
    fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
    }

    @Test
    fun `start mdl serves the mDL service with the key hash, send goes out on it and stop closes it`() {
        val activity = Robolectric.buildActivity(BluetoothTestActivity::class.java).setup().get()

        activity.findViewById<Button>(R.id.start_mdl).performClick()
        // single() fails unless exactly one server was opened, and the next line fails unless that
        // server holds exactly one service.
        val server = OpenedGattServers.opened.single()
        val service = server.services.single()
        val mdl = MdlGattService.mDL(service.uuid)
        assertEquals(mdl.toGattService().characteristics.map { it.uuid }, service.characteristics.map { it.uuid })
        // The test reports the service as added itself, then idles the main looper so that work
        // posted in reaction runs before the ident value is read.
        shadowOf(server).gattServerCallback.onServiceAdded(BluetoothGatt.GATT_SUCCESS, service)
        ShadowLooper.idleMainLooper()
        // Ident carries 32 bytes, the key hash named in the test's title.
        assertEquals(32, service.getCharacteristic(mdl.ident.uuid).value.size)

        activity.findViewById<Button>(R.id.send_message).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(GattServer.LAST, service.getCharacteristic(mdl.serverToClient.uuid).value.first())
        assertEquals(emptyList<Throwable>(), crashes)

        activity.findViewById<Button>(R.id.stop_button).performClick()
        assertTrue(shadowOf(server).isClosed)
        assertTrue(server.services.isEmpty())
    }
}
