/*
 * Robolectric shadow that makes a GATT notification finish inside the notify call itself, so code
 * waiting on onNotificationSent can go on without a Bluetooth stack.
 */
package com.dramevik.mobileid.iso18013.connection.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBluetoothGattServer

/** Robolectric's GATT server, whose notifications reach a connected reader at once; a reader gone takes none. */
@Implements(BluetoothGattServer::class)
class NotifyingGattServer : ShadowBluetoothGattServer() {
    /**
     * The connection check is both the return value and the gate: when it is false, no callback is
     * fired.
     */
    @Implementation
    protected fun notifyCharacteristicChanged(device: BluetoothDevice, characteristic: BluetoothGattCharacteristic, confirm: Boolean): Boolean =
        isConnectedToDevice(device).also { if (it) gattServerCallback.onNotificationSent(device, BluetoothGatt.GATT_SUCCESS) }
}
