/*
 * Turns Android GATT server callbacks into suspend functions for a subclass that supplies the
 * server, the service and the advertising start and stop. start() stores its continuation, starts
 * advertising and adds the service, and onServiceAdded later resumes that continuation.
 * sendNotification stores its continuation and notifies the one tracked client, and
 * onNotificationSent completes it. onConnectionStateChange keeps that client in currentDevice. The
 * first successful connection is kept, later connections are only logged, and the tracked client's
 * disconnect clears it. stop() undoes the setup and forgets the client.
 */
package com.dramevik.mobileid.iso18013.connection.bluetooth.server.async

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import com.dramevik.mobileid.common.log.Log
import com.dramevik.mobileid.iso18013.connection.bluetooth.BluetoothConnectionException
import com.dramevik.mobileid.iso18013.connection.bluetooth.NotifyCharacteristicChangedException
import com.dramevik.mobileid.iso18013.connection.bluetooth.gattStatusToMessage
import com.dramevik.mobileid.iso18013.connection.bluetooth.toLoggableString
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import app.reflect.EW
import app.reflect.FQ
import app.reflect.JW
import app.reflect.LW
import app.reflect.Mz
import app.reflect.OA
import app.reflect.Rz
import app.reflect.UA
import app.reflect.bQ
import app.reflect.dW
import app.reflect.kX
import app.reflect.lX
import app.reflect.pW
import app.reflect.qW
import app.reflect.uX
import app.reflect.ue
import app.reflect.wQ

/**
 * Subclasses provide the platform objects and the advertising hooks, and this class supplies the
 * coroutine bridging and the client tracking.
 */
abstract class AsyncBluetoothGattServerCallback : BluetoothGattServerCallback() {

    /**
     * Pending continuation of start(). It is set just before addService and set to null once
     * onServiceAdded has resumed it.
     */
    private var startContinuation: Continuation<BluetoothGattServer>? = null
    /**
     * Continuation of the most recent sendNotification call. Each call overwrites it, so only one
     * notification should be pending at a time.
     */
    private var sendNotificationContinuation: Continuation<Unit>? = null
    /**
     * The single client that notifications go to. It is set by the first successful connection and
     * cleared by that client's disconnect or by stop().
     */
    private var currentDevice: BluetoothDevice? = null

    /**
     * Used for addService, getService, removeService, notifyCharacteristicChanged and close, so it
     * must stay the same instance for the whole start and stop cycle.
     */
    abstract val gattServer: BluetoothGattServer

    /**
     * Its uuid looks up the registered copy in stop(), so the same object should be returned on
     * every access.
     */
    abstract val gattService: BluetoothGattService

    /**
     * Called by start() before the service is added, so advertising is already running when the
     * start continuation resumes.
     */
    abstract fun startBluetoothAdvertising()

    abstract fun stopBluetoothAdvertising()

    /**
     * Completes a pending start(): the caller gets gattServer on success, or a
     * BluetoothConnectionException for any other status.
     */
    override fun onServiceAdded(status: Int, service: BluetoothGattService?) {
        Log.d(
            TAG,
            (EW.wz("", (lX.pz() xor 0xffff9a00.toInt()).toShort(), (lX.pz() xor 0xffffdb7d.toInt()).toShort())
                    + gattStatusToMessage(status)
                    + pW.Xz("", (UA.pz() xor 0x1359).toShort())
                    + service?.uuid + ')')
        )
        if (status == BluetoothGatt.GATT_SUCCESS) {
            startContinuation?.resume(gattServer)
        } else {
            startContinuation?.resumeWithException(BluetoothConnectionException())
        }
        // Clearing the field keeps a later onServiceAdded from resuming a continuation that has
        // already finished, which Kotlin rejects with IllegalStateException.
        startContinuation = null
    }

    /**
     * Tracks at most one client. Only success with STATE_CONNECTED can set currentDevice, and only
     * STATE_DISCONNECTED can clear it.
     */
    override fun onConnectionStateChange(device: BluetoothDevice?, status: Int, newState: Int) {
        super.onConnectionStateChange(device, status, newState)
        // afterName and afterAddress are used only as pieces of the log line built below.
        val afterName = run {
            val key = (UA.pz() xor 0x6a23).toShort().toInt()
            val codes = IntArray("".length)
            val reader = Mz("")
            var count = 0
            while (reader.dz()) {
                val code = reader.Fz()
                val mapper = uX.zz(code)
                codes[count] = mapper.lz(mapper.Gz(code) + key + key + count)
                count++
            }
            String(codes, 0, count)
        }
        val afterAddress = run {
            val offset = (wQ.pz() xor -31400).toShort().toInt()
            val step = (wQ.pz() xor -5348).toShort().toInt()
            val codes = IntArray("".length)
            val reader = Mz("")
            var count = 0
            while (reader.dz()) {
                val code = reader.Fz()
                val mapper = uX.zz(code)
                codes[count] = mapper.lz(mapper.Gz(code) - ((count * step) xor offset))
                count++
            }
            String(codes, 0, count)
        }
        Log.d(
            TAG,
            LW.Qz("", (bQ.pz() xor 0xe3).toShort()) + device?.name + afterName + device?.address + afterAddress +
                    gattStatusToMessage(status) + dW.rz("", (kX.pz() xor 0xffffdb17.toInt()).toShort()) + newState
        )
        // Both checks must pass. For example, status GATT_SUCCESS with newState STATE_CONNECTED
        // takes this branch, while a failed status with STATE_CONNECTED falls through and nothing
        // is stored.
        if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
            // The first client wins. A second connection only writes both clients to the log, and
            // notifications keep going to the first one.
            if (currentDevice == null) {
                currentDevice = device
                val newClientText = run {
                    val base = (kX.pz() xor -9052).toShort().toInt()
                    val step = (kX.pz() xor -4630).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = Mz("")
                    var count = 0
                    while (reader.dz()) {
                        val code = reader.Fz()
                        val mapper = uX.zz(code)
                        val table = OA.pz
                        val mask = table[count % table.size].toInt()
                        codes[count] = mapper.lz(mapper.Gz(code) - (mask xor (count * step + base)))
                        count++
                    }
                    String(codes, 0, count)
                }
                Log.d(TAG, newClientText + currentDevice?.toLoggableString())
            } else {
                val prefix = EW.qz("", (lX.pz() xor -256).toShort())
                val current = currentDevice?.toLoggableString()
                val middle = run {
                    val key = (ue.pz() xor 0xffff87be.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = Mz("")
                    var count = 0
                    while (reader.dz()) {
                        val code = reader.Fz()
                        val mapper = uX.zz(code)
                        codes[count] = mapper.lz(mapper.Gz(code) - (key + count))
                        count++
                    }
                    String(codes, 0, count)
                }
                Log.d(TAG, prefix + current + middle + device?.toLoggableString())
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // The client is cleared only when the disconnecting device equals the tracked one, and
            // BluetoothDevice equality compares addresses. Disconnects of other clients leave
            // currentDevice as it is.
            if (currentDevice != null && currentDevice == device) {
                Log.d(
                    TAG,
                    dW.Wz("", (Rz.pz() xor 7798).toShort(), (Rz.pz() xor 26736).toShort()) +
                            currentDevice?.toLoggableString()
                )
                currentDevice = null
            }
        }
    }

    /**
     * Completes the pending sendNotification. A status other than GATT_SUCCESS is passed into the
     * exception, so the caller can see the code.
     */
    override fun onNotificationSent(device: BluetoothDevice?, status: Int) {
        Log.d(TAG, qW.mz("", (bQ.pz() xor 0x622d).toShort()))
        if (status == BluetoothGatt.GATT_SUCCESS) {
            sendNotificationContinuation?.resume(Unit)
        } else {
            sendNotificationContinuation?.resumeWithException(
                NotifyCharacteristicChangedException(status)
            )
        }
    }

    /**
     * Suspends until onServiceAdded reports the outcome, then returns the server or throws.
     */
    suspend fun start(): BluetoothGattServer =
        suspendCoroutine { continuation ->
            val startText = run {
                val key = (Rz.pz() xor 0x5232).toShort().toInt()
                val codes = IntArray("".length)
                val reader = Mz("")
                var count = 0
                while (reader.dz()) {
                    val code = reader.Fz()
                    val mapper = uX.zz(code)
                    codes[count] = mapper.lz(mapper.Gz(code) - (key + key + count))
                    count++
                }
                String(codes, 0, count)
            }
            Log.d(TAG, startText)
            // The continuation is stored before addService because the callback can arrive on
            // another thread right after that call.
            startContinuation = continuation
            startBluetoothAdvertising()
            gattServer.addService(gattService)
        }

    /**
     * Teardown runs in this order: stop advertising, remove the service if it is registered, close
     * the server, forget the client. No pending start or notification continuation is resumed
     * here.
     */
    fun stop() {
        Log.d(TAG, JW.Fz("", (Rz.pz() xor 0x2555).toShort(), (Rz.pz() xor 0x41c6).toShort()))
        stopBluetoothAdvertising()
        // getService returns null when the service was never added or was already removed, and
        // then the removal is skipped.
        val service = gattServer.getService(gattService.uuid)
        if (service != null) {
            val uuid = gattService.uuid
            val removeText = run {
                val key = (wQ.pz() xor -442).toShort().toInt()
                val codes = IntArray("".length)
                val reader = Mz("")
                var count = 0
                while (reader.dz()) {
                    val code = reader.Fz()
                    val mapper = uX.zz(code)
                    codes[count] = mapper.lz((key xor count) + mapper.Gz(code))
                    count++
                }
                String(codes, 0, count)
            }
            Log.d(TAG, removeText + uuid)
            gattServer.removeService(gattService)
        }
        gattServer.close()
        currentDevice = null
    }

    /**
     * Sends one notification to the tracked client and suspends until onNotificationSent, or fails
     * at once when nothing can be sent.
     */
    suspend fun sendNotification(characteristic: BluetoothGattCharacteristic): Unit =
        suspendCoroutine { continuation ->
            sendNotificationContinuation = continuation
            // A characteristic without the PROPERTY_NOTIFY bit is not sent at all; the call just
            // logs and returns normally.
            if ((characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                val prefix = LW.tz("", (ue.pz() xor -8685).toShort(), (ue.pz() xor -31040).toShort())
                val middle = run {
                    val base = (FQ.pz() xor -13313).toShort().toInt()
                    val step = (FQ.pz() xor -1648).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = Mz("")
                    var count = 0
                    while (reader.dz()) {
                        val code = reader.Fz()
                        val mapper = uX.zz(code)
                        val glyph = mapper.Gz(code)
                        val table = OA.pz
                        val mask = table[count % table.size].toInt()
                        val shift = mask xor (base + base + count * step)
                        codes[count] = mapper.lz(shift + glyph)
                        count++
                    }
                    String(codes, 0, count)
                }
                Log.d(
                    TAG,
                    prefix + characteristic.javaClass.simpleName + middle + currentDevice?.toLoggableString()
                )
                val device = currentDevice
                if (device != null) {
                    // Passing false requests a notification rather than an indication. A false
                    // return means nothing was queued, so no callback will come and the
                    // continuation is failed here; on true the coroutine waits for
                    // onNotificationSent.
                    if (!gattServer.notifyCharacteristicChanged(device, characteristic, false)) {
                        continuation.resumeWithException(NotifyCharacteristicChangedException())
                    }
                } else {
                    continuation.resumeWithException(NotifyCharacteristicChangedException())
                }
            } else {
                Log.d(
                    TAG,
                    LW.gz("", (UA.pz() xor 0x4655).toShort()) + characteristic.javaClass.simpleName +
                            JW.fz("", (kX.pz() xor 0xffff9675.toInt()).toShort(), (kX.pz() xor 0xffff97c2.toInt()).toShort())
                )
                continuation.resume(Unit)
            }
        }

    /**
     * TAG joins two decoded pieces once, when the class loads, and every log call in this class
     * uses it.
     */
    companion object {
        private val TAG: String =
            JW.Fz("", (kX.pz() xor 0xffffd0ae.toInt()).toShort(), (kX.pz() xor 0xfffffcaa.toInt()).toShort()) +
                    qW.Dz("", (FQ.pz() xor 0xffffbdbb.toInt()).toShort())
    }
}
