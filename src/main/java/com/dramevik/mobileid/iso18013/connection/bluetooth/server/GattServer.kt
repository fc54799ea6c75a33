/*
 * Runs the mDL side of a BLE session as a GATT peripheral: it advertises the service UUID, answers
 * reads and writes, and passes connection, state and message events to the listener. Writes on the
 * client-to-server characteristic are gathered in a buffer until a chunk flagged LAST arrives, and
 * only then is the whole message delivered. Outgoing messages are cut to fit the MTU the client
 * negotiated and notified chunk by chunk. The MTU recorded in onMtuChanged and the message buffer
 * are the state the callbacks and send share.
 */
package com.dramevik.mobileid.iso18013.connection.bluetooth.server

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.content.Context
import android.os.ParcelUuid
import com.dramevik.mobileid.common.log.Log
import com.dramevik.mobileid.iso18013.connection.bluetooth.Bluetooth
import com.dramevik.mobileid.iso18013.connection.bluetooth.ConnectionListener
import com.dramevik.mobileid.iso18013.connection.bluetooth.MDLGattCharacteristic
import com.dramevik.mobileid.iso18013.connection.bluetooth.MdlGattService
import com.dramevik.mobileid.iso18013.connection.bluetooth.data.DataTransferProgress
import com.dramevik.mobileid.iso18013.connection.bluetooth.server.async.AsyncBluetoothGattServerCallback
import java.io.ByteArrayOutputStream

/**
 * GATT server of the mDL: advertises the session's service, joins the chunks the reader writes
 * into whole messages and sends messages back as notifications, one chunk at a time.
 * A chunk starts with [MORE] when more chunks of the message follow, [LAST] otherwise.
 */
@SuppressLint("MissingPermission")
class GattServer(
    private val context: Context,
    private val bluetooth: Bluetooth,
    private val service: MdlGattService,
    private val listener: ConnectionListener
) : AsyncBluetoothGattServerCallback() {

    /**
     * Opened on first access, with this object as its callback; every response sent here goes
     * through this one instance.
     */
    override val gattServer: BluetoothGattServer by lazy { bluetooth.manager.openGattServer(context, this) }

    override val gattService: BluetoothGattService by lazy { service.toGattService() }

    /**
     * Starts at the BLE default and is replaced when the client negotiates a larger MTU; send
     * sizes its chunks from it.
     */
    private var mtu = DEFAULT_MTU
    /**
     * Holds the payload bytes of a message still arriving; emptied each time a LAST chunk
     * completes it.
     */
    private val message = ByteArrayOutputStream()

    private val advertiseCallback = object : AdvertiseCallback() {
        override fun onStartFailure(errorCode: Int) {
            // A failure to start advertising is reported to the listener as a disconnect.
            Log.e(TAG, "" + errorCode)
            listener.onDisconnected()
        }
    }

    override fun startBluetoothAdvertising() {
        val settings = AdvertiseSettings.Builder()
            .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
            .setConnectable(true)
            .build()
        val data = AdvertiseData.Builder()
            .addServiceUuid(ParcelUuid(service.uuid))
            .build()
        // Does nothing when the device has no adapter or no LE advertiser, and then
        // advertiseCallback is never called.
        bluetooth.adapter?.bluetoothLeAdvertiser?.startAdvertising(settings, data, advertiseCallback)
    }

    override fun stopBluetoothAdvertising() {
        // Android matches the advertising to stop by this same callback object.
        bluetooth.adapter?.bluetoothLeAdvertiser?.stopAdvertising(advertiseCallback)
    }

    override fun onConnectionStateChange(device: BluetoothDevice?, status: Int, newState: Int) {
        super.onConnectionStateChange(device, status, newState)
        // Only connected and disconnected reach the listener; other states and the status are
        // ignored.
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> listener.onConnected()
            BluetoothProfile.STATE_DISCONNECTED -> listener.onDisconnected()
        }
    }

    override fun onMtuChanged(device: BluetoothDevice?, mtu: Int) {
        // With a negotiated MTU of 185, send uses chunks of 185 - 3 - 1 = 181 data bytes.
        this.mtu = mtu
    }

    override fun onCharacteristicReadRequest(
        device: BluetoothDevice?,
        requestId: Int,
        offset: Int,
        characteristic: BluetoothGattCharacteristic?
    ) {
        // A characteristic without a value reads as empty. The offset is clamped to the value
        // size, so a read past the end returns an empty array instead of throwing; a 10-byte value
        // read at offset 4 returns bytes 4 to 9.
        val value = characteristic?.value ?: ByteArray(0)
        gattServer.sendResponse(
            device,
            requestId,
            BluetoothGatt.GATT_SUCCESS,
            offset,
            value.copyOfRange(offset.coerceAtMost(value.size), value.size)
        )
    }

    override fun onCharacteristicWriteRequest(
        device: BluetoothDevice?,
        requestId: Int,
        characteristic: BluetoothGattCharacteristic?,
        preparedWrite: Boolean,
        responseNeeded: Boolean,
        offset: Int,
        value: ByteArray?
    ) {
        // The write is acknowledged before its value is examined, so empty writes and writes to
        // other characteristics also get a success response.
        if (responseNeeded) {
            gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, null)
        }
        // An empty write has no flag byte and is dropped.
        if (value == null || value.isEmpty()) return
        when (characteristic?.uuid) {
            // Only the first byte is passed on; see State for the known values.
            service.state.uuid -> listener.onStateChanged(value[0])
            service.clientToServer.uuid -> {
                // Byte 0 is the MORE or LAST flag and is skipped, and the rest is appended. Chunks
                // [01 AA BB] and [00 CC] yield the message AA BB CC.
                message.write(value, 1, value.size - 1)
                // Any flag byte other than LAST keeps the message open.
                if (value[0] == LAST) {
                    val data = message.toByteArray()
                    // The buffer is reset before the bytes are handed on, so the next message
                    // starts empty even if the listener throws.
                    message.reset()
                    listener.onDataReceived(data)
                }
            }
        }
    }

    override fun onDescriptorWriteRequest(
        device: BluetoothDevice?,
        requestId: Int,
        descriptor: BluetoothGattDescriptor?,
        preparedWrite: Boolean,
        responseNeeded: Boolean,
        offset: Int,
        value: ByteArray?
    ) {
        // Stores whatever the client wrote, such as its notification setting on a configuration
        // descriptor.
        descriptor?.value = value
        if (responseNeeded) {
            gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, null)
        }
    }

    /**
     * Sends [data] on the characteristic [select] picks: split in chunks on server-to-client,
     * as one value on the others.
     */
    suspend fun send(
        data: ByteArray,
        progress: DataTransferProgress?,
        select: (MdlGattService) -> MDLGattCharacteristic
    ) {
        val characteristic = select(service)
        // Compared by identity: only this service's serverToClient instance is chunked and
        // flagged, and any other characteristic gets the data whole, with no flag byte.
        if (characteristic !== service.serverToClient) {
            characteristic.value = data
            sendNotification(characteristic)
            return
        }
        // Leaves room for the 3-byte ATT header and the 1-byte flag, and is never below 1; with
        // the default MTU of 23 that is 19 bytes per chunk.
        val chunkSize = (mtu - ATT_HEADER_SIZE - 1).coerceAtLeast(1)
        // An empty message still yields one chunk, which becomes just the LAST flag, so the reader
        // still sees a message end. 40 bytes at 19 per chunk give chunks of 19, 19 and 2 bytes.
        val chunks = if (data.isEmpty()) listOf(data) else data.toList().chunked(chunkSize).map { it.toByteArray() }
        // Each chunk overwrites the characteristic value before its notification, so chunks go out
        // strictly in order, one per sendNotification call.
        chunks.forEachIndexed { index, chunk ->
            characteristic.value = byteArrayOf(if (index == chunks.lastIndex) LAST else MORE) + chunk
            sendNotification(characteristic)
            // Counts from 1 after each chunk: 1 of 3, 2 of 3, then 3 of 3.
            progress?.onProgress(index + 1, chunks.size)
        }
    }

    companion object {
        private const val TAG = "GattServer"
        private const val DEFAULT_MTU = 23
        private const val ATT_HEADER_SIZE = 3
        /**
         * Values of the first byte of every chunk, in both directions.
         */
        const val MORE: Byte = 0x01
        const val LAST: Byte = 0x00
    }
}
