/*
 * Runs the server side of a Bluetooth connection by wrapping a GattServer built over a single
 * Bluetooth instance. start either asks for Bluetooth to be enabled, or starts the GATT server and
 * pushes the public key hash through the ident characteristic. send and end push payloads through
 * the serverToClient and state characteristics, and stop shuts the server down. Every outgoing
 * write goes through the same gattServer, with a lambda choosing which characteristic carries it.
 */
package com.dramevik.mobileid.iso18013.connection.bluetooth.server

import android.content.Context

import com.dramevik.mobileid.common.log.Log
import com.dramevik.mobileid.iso18013.connection.bluetooth.Bluetooth
import com.dramevik.mobileid.iso18013.connection.bluetooth.ConnectionListener
import com.dramevik.mobileid.iso18013.connection.bluetooth.MDLGattCharacteristic
import com.dramevik.mobileid.iso18013.connection.bluetooth.Mdl
import com.dramevik.mobileid.iso18013.connection.bluetooth.MdlGattService
import com.dramevik.mobileid.iso18013.connection.bluetooth.MdlReader
import com.dramevik.mobileid.iso18013.connection.bluetooth.NotifyCharacteristicChangedException
import com.dramevik.mobileid.iso18013.connection.bluetooth.data.DataTransferProgress
import com.dramevik.mobileid.iso18013.connection.bluetooth.data.State

import app.reflect.EW
import app.reflect.FQ
import app.reflect.LW
import app.reflect.Mz
import app.reflect.uX
import app.reflect.wQ

class MdlServer(
        context: Context,
        service: MdlGattService,
        listener: ConnectionListener,
        private val serverPublicKeyHash: ByteArray
) : Mdl, MdlReader {

    private val bluetooth = Bluetooth(context)

    private val gattServer: GattServer = GattServer(context, bluetooth, service, listener)

    /**
     * When Bluetooth is off, only the enable request is made: the server is not started and the
     * key is not sent, and nothing here retries later.
     */
    override suspend fun start() {
        if (!bluetooth.isEnabled()) {
            bluetooth.request()
        } else {
            gattServer.start()
            sendPublicKey()
        }
    }

    override suspend fun stop() {
        gattServer.stop()
    }

    override suspend fun send(data: ByteArray, progress: DataTransferProgress?) {
        val key = (wQ.pz() xor -15812).toShort()
        val step = (wQ.pz() xor 0xffffbd8c.toInt()).toShort()
        val chars = IntArray("".length)
        val reader = Mz("")
        var i = 0
        while (reader.dz()) {
            val c = reader.Fz()
            val transform = uX.zz(c)
            val code = transform.Gz(c)
            chars[i] = transform.lz(code - (key + i) - step)
            i++
        }
        Log.d(TAG, "${String(chars, 0, i)}$data)")
        // The lambda picks serverToClient from the service, and the cast throws ClassCastException
        // if it is not an MDLGattCharacteristic.
        gattServer.send(data, progress) { service -> service.serverToClient as MDLGattCharacteristic }
    }

    override suspend fun end() {
        // Signals the end with a single byte, the value of State.END, written to the state
        // characteristic.
        gattServer.send(byteArrayOf(State.END.value), null) { service -> service.state as MDLGattCharacteristic }
    }

    private suspend fun sendPublicKey() {
        try {
            gattServer.send(serverPublicKeyHash, null) { service -> service.ident as MDLGattCharacteristic }
        } catch (e : NotifyCharacteristicChangedException) {
            Log.e(TAG, LW.gz("", (wQ.pz() xor -8816).toShort()), e)
        }

    }

    companion object {
        val TAG: String = EW.qz("", (FQ.pz() xor 0xffffcaa6.toInt()).toShort()) + javaClass.simpleName
    }
}
