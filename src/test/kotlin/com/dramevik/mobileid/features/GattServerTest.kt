/*
 * Feeds write requests to a GattServer directly, as if a reader wrote to the service's
 * client-to-server characteristic, and checks what the ConnectionListener receives. Each chunk
 * starts with a GattServer.MORE or GattServer.LAST marker byte followed by payload. The server
 * holds MORE chunks back and delivers the joined payload once LAST arrives.
 */
package com.dramevik.mobileid.features

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.mobileid.iso18013.connection.bluetooth.Bluetooth
import com.dramevik.mobileid.iso18013.connection.bluetooth.ConnectionListener
import com.dramevik.mobileid.iso18013.connection.bluetooth.MdlGattService
import com.dramevik.mobileid.iso18013.connection.bluetooth.server.GattServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.UUID

@RunWith(AndroidJUnit4::class)
class GattServerTest {

    private val received = mutableListOf<ByteArray>()
    private val listener = object : ConnectionListener {
        override fun onConnected() = Unit
        override fun onDataReceived(data: ByteArray) {
            received += data
        }
        override fun onStateChanged(state: Byte) = Unit
        override fun onDisconnected() = Unit
    }
    private val service = MdlGattService.mDL(UUID.randomUUID())
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val server = GattServer(context, Bluetooth(context), service, listener)

    @Test
    fun `the chunks the reader writes make one message`() {
        // The device is null and the offset is 0. The marker is dropped, leaving 1 and 2 held
        // back, with nothing delivered yet.
        server.onCharacteristicWriteRequest(null, 0, service.clientToServer, false, false, 0, byteArrayOf(GattServer.MORE, 1, 2))
        assertEquals(0, received.size)

        server.onCharacteristicWriteRequest(null, 1, service.clientToServer, false, false, 0, byteArrayOf(GattServer.LAST, 3))

        // The two chunks give 1, 2 and 3, delivered as a single message without the marker bytes.
        assertArrayEquals(byteArrayOf(1, 2, 3), received.single())
    }
}
