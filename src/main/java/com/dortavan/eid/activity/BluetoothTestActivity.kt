/*
 * Drives the BLE transport by hand. Once the permission is held, each start button stops whatever
 * runs and serves a fresh GATT service under a random UUID, as mDL or as reader. Both servers
 * report to one listener that only logs. send writes a fixed four-byte message through the running
 * mDL. stop, called from its button and from onDestroy, waits until both are stopped and clears
 * them.
 */
package com.dortavan.eid.activity

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.common.log.Log
import com.dramevik.mobileid.common.permission.BluetoothPermission
import com.dramevik.mobileid.common.permission.LocationPermission
import com.dramevik.mobileid.common.permission.Permission
import com.dramevik.mobileid.iso18013.connection.bluetooth.ConnectionListener
import com.dramevik.mobileid.iso18013.connection.bluetooth.Mdl
import com.dramevik.mobileid.iso18013.connection.bluetooth.MdlGattService
import com.dramevik.mobileid.iso18013.connection.bluetooth.MdlReader
import com.dramevik.mobileid.iso18013.connection.bluetooth.server.MdlServer
import com.dortavan.eid.databinding.ActivityBluetoothTestBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.security.MessageDigest
import java.util.UUID

/**
 * Tries the ISO 18013-5 Bluetooth LE transport by hand: serves the mDL or the reader GATT service,
 * sends a test message through the running mDL and logs what the peer does.
 */
class BluetoothTestActivity : AppCompatActivity() {

    /** The permissions the transport needs, as [com.dramevik.mobileid.permission.BluetoothPermissionProvider] picks them. */
    private val permission: Permission by lazy {
        // From Android 12 (S) the Bluetooth permissions apply; earlier versions gate BLE behind
        // the location permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) BluetoothPermission(this) else LocationPermission(this)
    }
    /**
     * whenPermitted stops both before starting one, so at most one of these is non-null at a time.
     */
    private var mdl: Mdl? = null
    private var reader: MdlReader? = null

    private val listener = object : ConnectionListener {
        override fun onConnected() = Log.d(TAG, "connected")

        override fun onDataReceived(data: ByteArray) = Log.d(TAG, "received ${data.size} bytes")

        override fun onStateChanged(state: Byte) = Log.d(TAG, "state $state")

        override fun onDisconnected() = Log.d(TAG, "disconnected")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBluetoothTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.startMdl.setOnClickListener {
            whenPermitted { mdl = start(MdlGattService.mDL(UUID.randomUUID())) }
        }
        binding.startMdlReader.setOnClickListener {
            whenPermitted { reader = start(MdlGattService.mDLReader(UUID.randomUUID())) }
        }
        binding.sendMessage.setOnClickListener { send() }
        binding.stopButton.setOnClickListener { stop() }
    }

    override fun onDestroy() {
        super.onDestroy()
        stop()
    }

    /** Stops what runs and starts anew; without the permissions it asks for them and the holder taps again. */
    private fun whenPermitted(action: () -> Unit) {
        if (permission.hasPermission) {
            stop()
            action()
        } else {
            permission.requestPermission()
        }
    }

    private fun start(service: MdlGattService): MdlServer {
        // The 32-byte SHA-256 of the UUID's text form is handed to MdlServer along with the
        // service.
        val hash = MessageDigest.getInstance(SHA_256).digest(service.uuid.toString().toByteArray())
        val server = MdlServer(this, service, listener, hash)
        // Starting runs in lifecycleScope, so the server is returned before it has started, and
        // the launch is cancelled if the activity is destroyed first.
        lifecycleScope.launch { server.start() }
        return server
    }

    private fun send() {
        // Only the mDL side sends; with nothing running, or only a reader, the tap does nothing.
        val running = mdl ?: return
        lifecycleScope.launch {
            try {
                running.send(TEST_MESSAGE, null)
            } catch (e: Exception) {
                // Send failures are logged, not thrown; the "" prefix logs "null" for an exception
                // without a message.
                Log.e(TAG, "" + e.message, e)
            }
        }
    }

    private fun stop() {
        // runBlocking holds the calling thread until both stops return, so a new server never
        // starts while the old one is still stopping.
        runBlocking {
            mdl?.stop()
            reader?.stop()
        }
        // Clearing both makes a later stop, such as onDestroy after the stop button, do nothing.
        mdl = null
        reader = null
    }

    private companion object {
        const val TAG = "BluetoothTestActivity"
        const val SHA_256 = "SHA-256"
        /**
         * Four bytes, "test" in UTF-8.
         */
        val TEST_MESSAGE = "test".toByteArray()
    }
}
