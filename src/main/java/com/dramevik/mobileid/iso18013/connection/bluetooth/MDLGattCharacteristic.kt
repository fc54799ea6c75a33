/*
 * Builds the characteristics of the mDL GATT service, and gives each one that can notify the
 * configuration descriptor a client writes to switch notifications on, so no separate setup is
 * needed for it.
 */
package com.dramevik.mobileid.iso18013.connection.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import java.util.UUID

/** A characteristic of the mDL GATT service; the notified ones carry the client configuration descriptor. */
class MDLGattCharacteristic(uuid: UUID, properties: Int, permissions: Int) :
    BluetoothGattCharacteristic(uuid, properties, permissions) {

    init {
        // Bitwise test of the notify flag; read-only and write-only characteristics get no
        // descriptor.
        if (properties and PROPERTY_NOTIFY != 0) {
            addDescriptor(
                BluetoothGattDescriptor(
                    CLIENT_CHARACTERISTIC_CONFIGURATION,
                    BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE
                )
            )
        }
    }

    companion object {
        val CLIENT_CHARACTERISTIC_CONFIGURATION: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
